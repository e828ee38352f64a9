/*
 * Shows a dialog whose only button closes it. The window background is made transparent so only
 * the inflated layout shows, and on every resume the window is set to 88% of the screen width,
 * with content height, and centered. The view binding exists only from onCreateView until
 * onDestroyView.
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
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.databinding.DialogReferralBinding

/* *
 * a simple referral dialog; the okay button dismisses it
 * */
class ReferralDialog : DialogFragment() {

    private var _binding: DialogReferralBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogReferralBinding.inflate(inflater, container, false)
        val view = binding.root
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOkay.setOnClickListener {
            dismiss()
        }
        return view
    }


    override fun onResume() {
        val window = dialog!!.window
        val size = Point()
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)
        val width = size.x
        // On a 1080 px wide screen this gives 950 px, because 950.4 is truncated by toInt.
        window.setLayout((width * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
