/*
 * Shows what restarting a stepathon costs and lets the user confirm it. The stored score is read
 * from the database on a background thread. The completion block then picks a description for the
 * case where coins, gems, both or neither are priced, and sets isValid when the score covers the
 * price. The redeem button reads isValid. When it is true, the button logs an analytics event,
 * asks the boost fragment to start its request and closes. Otherwise it reveals the error text.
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
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.DialogRestartStepOnBinding
import com.fennoren.hav.model.responds.boost.StepathonResponds
import com.fennoren.hav.view.fragment.dash_board.boost.BoostFragment
import com.fennoren.hav.view.fragment.dash_board.store.StoreViewModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

/**
 * item carries the restart prices, and boostFragment gets startRequest on a confirmed redeem; with
 * the default null fragment, redeem only logs and closes.
 */
class RestartStepOnDialog(
    val item: StepathonResponds = StepathonResponds(),
    private val boostFragment: BoostFragment? = null
) : DialogFragment() {
    lateinit var binding: DialogRestartStepOnBinding
    private var storeViewModel: StoreViewModel? = null
    /**
     * Holds an empty entity until the background read replaces it; the price comparisons only run
     * after that read.
     */
    var score: ScoreEntity = ScoreEntity()
    /**
     * Only ever set to true, and only in the completion block, so a tap on redeem before the read
     * finishes shows the error.
     */
    var isValid: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRestartStepOnBinding.inflate(inflater, container, false)
        // Taken on the main thread before the background block, so the database call needs no
        // fragment state from the worker thread.
        val hostActivity = requireActivity()
        doAsync {
            score = AppDatabase.getInstance(hostActivity).scoreDao().selectScoreData()
            onComplete {
                // getString and the binding need an attached fragment; if the dialog closed during
                // the read, the result is dropped.
                if (!isAdded) return@onComplete
                if (item.restartCoins == 0 && item.restartGems == 0) {
                    isValid = true
                    binding.txtRestartDescription.text = ""
                } else if ((item.restartCoins ?: 0) > 0 && item.restartGems == 0) {
                    binding.txtRestartDescription.text =
                        getString(
                            R.string.txt_hav_stepon_restart_coin_desc,
                            "${item.restartCoins}"
                        )
                    if (score.coins >= (item.restartCoins ?: 0))
                        isValid = true
                } else if (item.restartCoins == 0 && (item.restartGems ?: 0) > 0) {
                    binding.txtRestartDescription.text =
                        getString(
                            R.string.txt_hav_stepon_restart_gems_desc,
                            "${item.restartGems}"
                        )
                    if (score.gems >= (item.restartGems ?: 0))
                        isValid = true
                } else {
                    binding.txtRestartDescription.text =
                        "${getString(R.string.txt_hav_stepon_restart_coin_and_gems_desc)} ${item.restartCoins} ${getString(
                            R.string.coins
                        )} ${item.restartGems} ${getString(R.string.gems)}"
                    // Both prices must be covered: a price of 5 gems and 100 coins against a score
                    // of 10 gems and 80 coins leaves isValid false.
                    if (score.gems >= (item.restartGems ?: 0) && score.coins >= (item.restartCoins
                            ?: 0)
                    )
                        isValid = true
                }
            }
        }
        binding.imgRestartClose.setOnClickListener {
            dismiss()
        }
        binding.btnRedeem.setOnClickListener {
            if (isValid) {
                val map = HashMap<String, Any>()
                // With no preference object this becomes the string "null" rather than failing.
                map["User id"] = HavApp.havPreference?.id.toString()
                AnalyticsUtil.recordEvent(true, true, "STEPATHON RESTARTED", map)
                boostFragment?.startRequest()
                dismiss()
            } else {
                binding.txtError.visibility = View.VISIBLE
            }
        }
        // Each counter is shown only for a price above zero, so a free restart shows neither, and
        // both appear before the score read ends.
        if ((item.restartCoins ?: 0) > 0) {
            binding.tvRedeemVoucherIconCoin.visibility = View.VISIBLE
            binding.ivRedeemVoucherIconCoin.visibility = View.VISIBLE
            binding.tvRedeemVoucherIconCoin.text = "${item.restartCoins}"
        }
        if ((item.restartGems ?: 0) > 0) {
            binding.tvRedeemVoucherIconGems.visibility = View.VISIBLE
            binding.ivRedeemVoucherIconGems.visibility = View.VISIBLE
            binding.tvRedeemVoucherIconGems.text = "${item.restartGems}"
        }

        // Swaps the window's default background for a transparent one, leaving only the inflated
        // layout visible.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onResume() {
        // The dialog window is required here; without it the !! below throws.
        val window: Window? = dialog?.window
        val size = Point()
        // Store dimensions of the screen in `size`
        val display: Display = window!!.windowManager.defaultDisplay
        // Example: a 1080 px wide display gives 1080 × 0.88 = 950.4, truncated to a 950 px wide
        // dialog.
        display.getSize(size)
        // Set the width of the dialog proportional to 88% of the screen width
        window.setLayout((size.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        // Call super onResume after sizing
        super.onResume()
    }
}
