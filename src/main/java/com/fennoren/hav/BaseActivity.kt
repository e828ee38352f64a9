package com.fennoren.hav

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.fennoren.hav.databinding.DialogVersionAlertBinding
import com.fennoren.hav.view.dialog.BlockedAlert
import com.fennoren.hav.view.dialog.MaintenanceAlert

/**
 * Host of the app's activities. The three server gates (old app version, maintenance, blocked
 * user) are shown as dialogs the user cannot dismiss.
 */
open class BaseActivity : AppCompatActivity() {

    fun restartActivity(intent: Intent) {
        finish()
        startActivity(intent)
    }

    // One dialog per gate: a gate already shown (or restored with the activity) is not added again.
    private val gates = HashSet<String>()

    fun showVersionPreview() {
        if (!gates.add("version")) return
        val binding = DialogVersionAlertBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Opens the store page of this app, where the new version can be installed.
        binding.btnUpdate.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
        dialog.show()
    }

    fun showMaintenancePreview() {
        if (gates.add("maintenance") && supportFragmentManager.findFragmentByTag("maintenance") == null)
            MaintenanceAlert().apply { isCancelable = false }.show(supportFragmentManager, "maintenance")
    }

    fun showBlockedDialog() {
        if (gates.add("blocked") && supportFragmentManager.findFragmentByTag("blocked") == null)
            BlockedAlert().apply { isCancelable = false }.show(supportFragmentManager, "blocked")
    }
}
