/*
 * Shows stepathon rules and footer text passed in by the caller, optionally with a start action. A
 * non-zero type reveals that action, which logs a STEPATHON STARTED event, asks the boost fragment
 * to start its request and closes the dialog. The binding lives only between onCreateView and
 * onDestroyView, and onResume fixes the width to 88% of the screen.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.DialogStepathonInfoBinding
import com.fennoren.hav.view.fragment.dash_board.boost.BoostFragment
import com.fennoren.hav.view_model.DialogViewModel

class StepathonInfoDialog(
    type: Int = 0,
    boostFragment: BoostFragment? = null,
    val rule: String = "",
    val footerText: String = ""
) : DialogFragment() {

    /**
     * Constructor arguments are kept as properties so the click handler can reach them.
     */
    val mType: Int = type
    val mBoostFragment: BoostFragment? = boostFragment

    private lateinit var dialogViewModel: DialogViewModel
    private lateinit var havViewModel: HavViewModel
    private var _binding: DialogStepathonInfoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation; both view models are scoped to this dialog through
        // ViewModelProvider(this), so they last until it is finally destroyed.
        setupViewModel()
        _binding = DialogStepathonInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root

        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Only a non-zero type changes the start text's visibility; with 0 it keeps whatever the
        // layout declares.
        if (mType != 0) {
            binding.txtStepthonStart.visibility = View.VISIBLE
        }
        binding.txtRuleDesc.text = rule
        binding.txtFooterDesc.text = footerText
        binding.imgStepthonClose.setOnClickListener {
            dismiss()
        }
        binding.txtStepthonStart.setOnClickListener {
            val map = HashMap<String, Any>()
            map["User id"] = HavApp.havPreference?.id.toString()
            AnalyticsUtil.recordEvent(true, true, "STEPATHON STARTED", map)
            // With no boost fragment passed, the tap still logs the event and closes.
            mBoostFragment?.startRequest()
            dismiss()
        }

        return root
    }

    override fun onResume() {
        // Requires both the dialog and its window; if either is missing, a !! throws.
        val window: Window? = dialog!!.window
        val size = Point()
        // Store dimensions of the screen in `size`
        val display: Display = window!!.windowManager.defaultDisplay
        display.getSize(size)
        // Set the width of the dialog proportional to 88% of the screen width
        window.setLayout((size.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        // Call super onResume after sizing
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later access through binding throws instead of touching a
        // destroyed view.
        _binding = null
    }

    private fun setupViewModel() {
        dialogViewModel = ViewModelProvider(this).get(DialogViewModel::class.java)

        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)


    }

}
