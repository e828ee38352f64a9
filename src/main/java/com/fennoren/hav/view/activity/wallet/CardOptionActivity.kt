/*
 * Screen that lets the user lock or unlock a card with a single switch. The starting status comes
 * from the launching intent and decides the switch position. Tapping the switch changes cardStatus
 * and opens BlockCardDialog. The dialog then calls back itemBlock, which sends the status through
 * OtpViewModel, or itemCancel, which flips the switch back. During the request a loader dialog the
 * user cannot cancel is shown, and a failed response reverts both the status and the switch.
 */
package com.fennoren.hav.view.activity.wallet

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.ActivityCardOptionBinding
import com.fennoren.hav.view.dialog.BlockCardDialog
import com.fennoren.hav.view_model.OtpViewModel

class CardOptionActivity : BaseActivity(), BlockCardDialog.ItemBlock {
    var alertDialog: AlertDialog? = null
    private var cardStatus = 1 // 1 = active, 3 = blocked
    private var otpViewModel: OtpViewModel? = null
    private var isAppliedPhysicalPrepaidCard = false
    private var physicalPrepaidCardStatus = 0

    private lateinit var binding: ActivityCardOptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()

        intent.getStringExtra("cardLink")
        cardStatus = intent.getIntExtra("status", 1)


        // Must be inflated before userTheme runs, because userTheme tints binding.imgBlockCard.
        binding = ActivityCardOptionBinding.inflate(layoutInflater)
        isAppliedPhysicalPrepaidCard =
            intent.getBooleanExtra("isAppliedPhysicalPrepaidCard", false)
        physicalPrepaidCardStatus = intent.getIntExtra("physicalPrepaidCardStatus", 0)
        // With no stored preference this passes 0, which falls to the else branch (red tint,
        // WhiteStatusBar).
        userTheme(HavApp.havPreference?.userTheme ?: 0)
        setContentView(binding.root)
        setSupportActionBar(binding.topBarCard)

        //initialize the lock card switch from the current card status
        binding.swEnableBlockCard.isChecked = cardStatus == 3


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarCard.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = " "

        // By the time the click listener runs the switch has already toggled, so isChecked is the
        // new state: a now-checked switch requests status 3, an unchecked one requests 1.
        binding.swEnableBlockCard.setOnClickListener {
            if (binding.swEnableBlockCard.isChecked) {
                cardStatus = 3
                showBlock()
            } else {
                cardStatus = 1
                showBlock()
            }
        }

    }

    /**
     * Theme 1 gives silver, 2 gives gold, and any other value, including 0, gives red with the
     * white status bar style.
     */
    private fun userTheme(type: Int) {
        when (type) {
            1 -> {
                binding.imgBlockCard.setColorFilter(resources.getColor(R.color.silver, null))
                setTheme(R.style.SilverStatusBar)
            }
            2 -> {
                binding.imgBlockCard.setColorFilter(resources.getColor(R.color.gold, null))
                setTheme(R.style.GoldStatusBar)
            }
            else -> {
                binding.imgBlockCard.setColorFilter(resources.getColor(R.color.red, null))
                setTheme(R.style.WhiteStatusBar)
            }
        }
    }

    private fun setupViewModel() {
        otpViewModel = ViewModelProvider(this).get(OtpViewModel::class.java)
    }

    /**
     * Sends the already-updated cardStatus under the key "cardStatus" and observes the result for
     * as long as this activity lives; the loader closes on every response.
     */
    private fun cardBlock() {
        simpleLoader()

        val json = HashMap<String, Any>()
        json["cardStatus"] = cardStatus
        otpViewModel?.cardBlock(json)
            ?.observe(this) { responds ->
                simpleLoaderDismiss()
                if (!responds.status) {
                    responds.timeout
                    // On failure the status is toggled back: a requested 3 becomes 1 and the
                    // switch is unchecked again, so the screen shows the status from before the
                    // request.
                    cardStatus = if (cardStatus == 3) 1 else 3
                    binding.swEnableBlockCard.isChecked = cardStatus == 3
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Passes the pending status to the dialog, which reports the user's choice through itemBlock
     * or itemCancel.
     */
    private fun showBlock() {
        val blockCardDialog = BlockCardDialog(this, cardStatus)
        blockCardDialog.show(supportFragmentManager, "block_card_alert")
        blockCardDialog.isCancelable = true
    }

    /**
     * Confirm path from the dialog; the request uses the status that was set when the switch was
     * tapped.
     */
    override fun itemBlock() {
        cardBlock()
    }

    override fun itemCancel() {
        //revert the switch when the status change is cancelled
        binding.swEnableBlockCard.isChecked = !binding.swEnableBlockCard.isChecked
    }

    /**
     * Keeps the loader in alertDialog so simpleLoaderDismiss can close it; each call replaces the
     * reference with the new dialog.
     */
    private fun simpleLoader() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage("processing...")
        dialogBuilder.setCancelable(false)
        alertDialog = dialogBuilder.create()
        alertDialog?.show()
    }

    private fun simpleLoaderDismiss() {
        alertDialog?.dismiss()
    }
}
