/*
 * Shows a dialog whose main button runs a caller-supplied exit callback and then closes, while the
 * close icon only dismisses. The window background is made transparent when the view is created,
 * and onResume sets the width to 88% of the screen, centred.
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
import com.fennoren.hav.databinding.DialogRootedDeviceBinding

/**
 * app must be supplied by the caller; what the main button does depends entirely on its exit
 * implementation.
 */
class RootedDeviceDialog(private val app: ExitApp) : DialogFragment() {

    private lateinit var binding: DialogRootedDeviceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogRootedDeviceBinding.inflate(inflater, container, false)
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnGoToProfile.setOnClickListener {
            // exit runs before dismiss, so the callback fires while the dialog is still shown.
            app.exit()
            dismiss()
        }

        binding.imgClose.setOnClickListener {
            dismiss()
        }


    }
    override fun onResume() {
        val window: Window? = dialog?.window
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
    /**
     * Implemented by the host that opens the dialog; exit is its only member.
     */
    interface ExitApp {
        fun exit()
    }
}
