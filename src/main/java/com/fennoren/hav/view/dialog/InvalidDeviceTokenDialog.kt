/*
 * Shows a notice about an invalid device token, rendered from an HTML string resource, and on OK
 * erases the app's stored user data and closes the task. The content is inflated and filled in
 * onCreateView. The OK click is wired in onViewCreated, and the window is sized and centred in
 * onResume. The Activity passed to the constructor supplies the ActivityManager and is the
 * activity whose task is removed.
 */
package com.fennoren.hav.view.dialog

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.R
import com.fennoren.hav.databinding.InvalidDeviceTokenDialogBinding

class InvalidDeviceTokenDialog(
    var appCompatActivity: Activity,
    var isForceRestart: Boolean
) : DialogFragment() {

    private lateinit var binding: InvalidDeviceTokenDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvalidDeviceTokenDialogBinding.inflate(inflater, container, false)

        val text = resources.getString(R.string.invalid_device_token_dialog_text);
        // The string resource carries HTML markup, and parsing it into a Spanned lets its tags
        // render as styling in the TextView.
        val result: Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvIDT.text = result

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnIDTOk.setOnClickListener {
            val serviceName = Context.ACTIVITY_SERVICE
            val activityManager =
                appCompatActivity.getSystemService(serviceName) as ActivityManager
            // This removes the app's stored data, such as files, preferences and databases.
            activityManager.clearApplicationUserData()

            // This finishes the activity and also removes its task from the recent-tasks list.
            appCompatActivity.finishAndRemoveTask()
        }
    }

    override fun onResume() {
        val window = dialog!!.window
        val size = Point()

        // Store dimensions of the screen in `size`
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // Set the width of the dialog proportional to 88% of the screen width
        window.setLayout((size.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

}
