/*
 * Shows a dialog on the splash screen with a message taken from an HTML-formatted string resource.
 * Its single button calls exitApp on the splash activity. When isForceRestart is set, only the
 * button's label changes.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.R
import com.fennoren.hav.databinding.InvalidDeviceTokenDialogBinding
import com.fennoren.hav.view.activity.SplashActivity

class ClonedDeviceDialog(var splashActivity: SplashActivity, var isForceRestart : Boolean) : DialogFragment() {

    private lateinit var binding: InvalidDeviceTokenDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = InvalidDeviceTokenDialogBinding.inflate(inflater, container, false)

        val mText = resources.getString(R.string.invalid_device_token_dialog_text)
        // FROM_HTML_MODE_LEGACY turns the resource's markup into styled spans, which the TextView
        // then renders.
        val htmlText = Html.fromHtml(mText, Html.FROM_HTML_MODE_LEGACY)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvIDT.text = htmlText
        if(isForceRestart){
            // Otherwise the button keeps its layout label; either way the click does the same
            // thing.
            binding.btnIDTOk.text = resources.getString(R.string.txt_exit)}

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, after onCreateView has assigned the lateinit binding, which would throw if
        // read before that.
        binding.btnIDTOk.setOnClickListener {
            splashActivity.exitApp()
        }
    }

    override fun onResume() {
        val window: Window? = dialog?.window
        val size = Point()
        // The !! throws when the dialog or its window is absent, as in the other dialogs'
        // onResume.
        val display: Display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        val width: Int = (size.x * 0.88).toInt()
        window.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }
}
