/*
 * A gender picker with three radio buttons that reports the final choice through
 * ItemHeightAndWeight.itemGender. mGender is the one piece of shared state: the constructor seeds
 * it, the radio group listener overwrites it and the OK handler reads it. The matching button is
 * pre-checked from the seeded value. Cancel closes the dialog without calling back. onResume sizes
 * the window to 80% of the display width and centres it.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ItemHeightAndWeight
import com.fennoren.hav.databinding.DialogGenderBinding

class GenderDialog(private var mGender: String = "", private val mItem: ItemHeightAndWeight? = null) : DialogFragment() {

    private var _binding: DialogGenderBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogGenderBinding.inflate(inflater, container, false)
        val view: View = binding.root
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only the exact lowercase strings "male", "female" and "other" check a button. Any other
        // value, including the default, leaves all three unchecked.
        when(mGender){
            "male" -> binding.rbMale.isChecked = true

            "female" -> binding.rbFemale.isChecked = true

            "other" -> binding.rbOther.isChecked = true
        }


        // Keeps mGender in step with the checked button. An id that is not one of the three
        // buttons leaves mGender unchanged.
        binding.rgGender.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(p0: RadioGroup?, ids: Int) {
                when(ids){
                    R.id.rb_male -> mGender = "male"
                    R.id.rb_female -> mGender = "female"
                    R.id.rb_other -> mGender = "other"
                }
            }
        })

        binding.btnGenderOk.setOnClickListener {
            // Sends whatever mGender holds, so if the user never touches the group the seeded
            // value is returned as it was.
            mItem?.itemGender(mGender)
            dismiss()
        }

        binding.btnGenderCancel.setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onResume() {
        // dialog is expected to exist by onResume; the !! throws otherwise.
        val window = dialog!!.window
        val size = Point()

        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // For example, a display 1080 px wide gives a dialog 864 px wide.
        val width = (size.x * 0.8).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }
}
