/*
 * A dialog that shows an HTML-formatted message and offers two actions. OK clears the app's user
 * data through ActivityManager and finishes the passed activity's task. Change sends a map with
 * deviceId and updateDeviceToken=true to SignInViewModel.updateDeviceToken, and it locks both
 * buttons while the result is pending. On success the dialog shows a toast and dismisses itself.
 * On failure it shows an error toast and stays open for another try. The binding is set in
 * onCreateView, and onViewCreated, which runs after it, wires the buttons.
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.InvalidDeviceTokenChangeRequestDialogBinding
import com.fennoren.hav.view.activity.sign_in.SignInViewModel

class InvalidDeviceTokenChangeRequestDialog(
    var appCompatActivity: Activity,
    var isForceRestart: Boolean
) : DialogFragment() {

    /**
     * lateinit: the click handlers in onViewCreated depend on onCreateView having assigned it
     * first.
     */
    private lateinit var binding: InvalidDeviceTokenChangeRequestDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = InvalidDeviceTokenChangeRequestDialogBinding.inflate(inflater, container, false)

        val textLink = resources.getString(R.string.invalid_device_token_change_request_dialog_text)
        // Parses the tags in the string resource into styled text. This two-argument form of
        // Html.fromHtml needs API level 24.
        val text = Html.fromHtml(textLink, Html.FROM_HTML_MODE_LEGACY)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvIDT.text = text

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnIDTOk.setOnClickListener {

            // The system service and the task finish both go through the activity passed to the
            // constructor, not the fragment's own host.
            val activityManager = appCompatActivity
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // Wipes all app data, then closes the task
            activityManager.clearApplicationUserData()

            appCompatActivity.finishAndRemoveTask()
        }

        // The view model is scoped to this dialog, so it lives as long as the dialog's
        // ViewModelStore.
        val model = ViewModelProvider(this).get(SignInViewModel::class.java)

        binding.btnIDTChange.setOnClickListener {
            // Both buttons are locked so the request can't be sent twice and the data wipe can't
            // start while a request is pending.
            binding.btnIDTChange.isEnabled = false
            binding.btnIDTChange.text = getString(R.string.processing)
            binding.btnIDTOk.isEnabled = false

            val map = HashMap<String, Any?>()
            // A null deviceID is stored as a null entry in the map.
            map["deviceId"] = HavApp.getHavPreference()?.deviceID
            map["updateDeviceToken"] = true
            // Each tap calls updateDeviceToken again and observes the returned LiveData with this
            // fragment as the lifecycle owner.
            model.updateDeviceToken(map as HashMap<String, Any>).observe(this) { responds ->
                if (responds.status) {
                    // The buttons are restored on every outcome, so the user can retry or choose
                    // OK.
                    binding.btnIDTChange.isEnabled = true
                    binding.btnIDTChange.text = getString(R.string.txt_yes)
                    binding.btnIDTOk.isEnabled = true

                    Toast.makeText(
                        appCompatActivity,
                        getString(R.string.success_msg),
                        Toast.LENGTH_LONG
                    ).show()

                    // Only a successful response closes the dialog.
                    dialog?.dismiss()
                } else {
                    // A timeout and any other failure get the same handling: the buttons are
                    // restored and a short error toast is shown.
                    if (responds.timeout) {

                        binding.btnIDTChange.isEnabled = true
                        binding.btnIDTChange.text = getString(R.string.txt_yes)
                        binding.btnIDTOk.isEnabled = true
                        Toast.makeText(
                            appCompatActivity,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        binding.btnIDTChange.isEnabled = true
                        binding.btnIDTChange.text = getString(R.string.txt_yes)
                        binding.btnIDTOk.isEnabled = true
                        Toast.makeText(
                            appCompatActivity,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        val window = dialog?.window
        val size = Point()

        // A null window throws here.
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // The width is 88% of the display width; for example, 1080 px gives 950.
        val width = (size.x * 0.88).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }
}
