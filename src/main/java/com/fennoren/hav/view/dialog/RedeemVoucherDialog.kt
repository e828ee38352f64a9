/*
 * Asks the user to confirm redeeming a voucher. It shows the voucher's icon, description and its
 * coin and gem price, and it themes the redeem button from the stored user theme. It reads the
 * user's score from the local database in the background, and the eligibility check that follows
 * sets isValid, which the redeem button checks. An eligible tap hands off to the RedeemVoucher
 * listener, choosing profile or address by the stored contact-info flag, and then dismisses. An
 * ineligible tap shows an error and keeps the dialog open.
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
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.databinding.DialogRedeemVoucherBinding
import com.fennoren.hav.model.responds.store.StoreResponse
import com.fennoren.hav.view.fragment.dash_board.store.VoucherItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class RedeemVoucherDialog(
    val item: VoucherItem = VoucherItem(StoreResponse()),
    private val storeFragment: RedeemVoucher? = null,
) : DialogFragment() {
    lateinit var binding: DialogRedeemVoucherBinding
    /**
     * Starts false and is only ever set to true, by the check that runs after the score read.
     * Until that read completes, a redeem tap is treated as ineligible.
     */
    var isValid: Boolean = false
    /**
     * Holds a default entity until the background read replaces it with the stored score.
     */
    var score = ScoreEntity()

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
        binding = DialogRedeemVoucherBinding.inflate(inflater, container, false)
        // Must run after inflation because it restyles views in binding. It needs a stored
        // preference with a theme, since !! throws otherwise.
        userTheme(HavApp.havPreference?.userTheme!!)
        doAsync {
            score =
                AppDatabase.getInstance(requireActivity()).scoreDao().selectScoreData()

            onComplete {
                // A price of zero in both currencies is always eligible; otherwise each positive
                // price must be covered by the score. For example, a price of 50 coins and 0 gems
                // with 40 stored coins takes the second branch, fails 40 >= 50, and isValid stays
                // false.
                if (item.storeResponse.coins == 0 && item.storeResponse.gems == 0) {
                    isValid = true
                } else if (item.storeResponse.coins > 0 && item.storeResponse.gems == 0) {
                    if (score.coins >= item.storeResponse.coins) {
                        isValid = true
                    }
                } else if (item.storeResponse.coins == 0 && item.storeResponse.gems > 0) {
                    if (score.gems >= item.storeResponse.gems) {
                        isValid = true
                    }
                } else {
                    if (score.gems >= item.storeResponse.gems && score.coins >= item.storeResponse.coins) {
                        isValid = true
                    }
                }
            }
        }


        val requestOptions: RequestOptions = RequestOptions()
        Glide.with(binding.ivRedeemVoucherIcon.context).setDefaultRequestOptions(requestOptions)
            .load(item.storeResponse.iconUrl)
            .placeholder(R.drawable.ic_hav_white_logo)
            .fallback(R.drawable.ic_hav_white_logo)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.ic_hav_white_logo)
            .into(binding.ivRedeemVoucherIcon)
        binding.tvRedeemVoucherDescription.text = item.storeResponse.description

        // The coin and gem labels are made visible only for a positive price, so a free voucher
        // sets neither.
        if (item.storeResponse.coins > 0) {
            binding.tvRedeemVoucherIconCoin.visibility = View.VISIBLE
            binding.ivRedeemVoucherIconCoin.visibility = View.VISIBLE
            binding.tvRedeemVoucherIconCoin.text = item.storeResponse.coins.toString()
        }
        if (item.storeResponse.gems > 0) {
            binding.tvRedeemVoucherIconGems.visibility = View.VISIBLE
            binding.ivRedeemVoucherIconGems.visibility = View.VISIBLE
            binding.tvRedeemVoucherIconGems.text = item.storeResponse.gems.toString()
        }

        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRedeem.setOnClickListener {
            // Clears any earlier error first, so a repeated tap starts from a hidden, empty
            // message.
            binding.tvRedeemVoucherError.visibility = View.GONE
            binding.tvRedeemVoucherError.setText("")
            if (isValid) {
                // With no preference, or with contactInfo false, the listener is asked for the
                // profile; otherwise it gets the item for an address. Either way the dialog
                // closes, even when no listener was passed.
                if (HavApp.havPreference == null || !HavApp.havPreference!!.contactInfo) {
                    storeFragment?.isProfile()
                    dismiss()
                } else {
                    storeFragment?.isAddress(item)
                    dismiss()
                }
            } else {
                binding.tvRedeemVoucherError.visibility = View.VISIBLE
                binding.tvRedeemVoucherError.setText(getString(R.string.txt_store_eligible))
            }
        }

        binding.ivRedeemVoucherClose.setOnClickListener {
            dialog?.cancel()
        }
    }

    /**
     * Width is 88% of the display width, truncated. The height wraps the content and the window is
     * centred.
     */
    override fun onResume() {
        val window = dialog!!.window
        val size = Point()
        window!!.windowManager.defaultDisplay.getSize(size)
        val width =
            (size.x * 0.88).toInt()
        window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    /**
     * Maps theme 1 to silver, 2 to gold and any other value to the red default. Each branch sets
     * the redeem button's background and tint and the matching coin and gem icons.
     */
    private fun userTheme(type: Int) {
        when (type) {
            1 -> {
                binding.btnRedeem.setBackground(
                    resources.getDrawable(
                        R.drawable.rectangle_cancel_btn_bg_silver,
                        null
                    )
                )
                binding.btnRedeem.backgroundTintList =
                    resources.getColorStateList(R.color.silver, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr_silver)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr_silver)
            }
            2 -> {
                binding.btnRedeem.setBackground(
                    resources.getDrawable(
                        R.drawable.rectangle_cancel_btn_bg_gold,
                        null
                    )
                )
                binding.btnRedeem.backgroundTintList =
                    resources.getColorStateList(R.color.gold, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr_gold)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr_gold)
            }
            else -> {
                binding.btnRedeem.setBackground(
                    resources.getDrawable(
                        R.drawable.rectangle_cancel_btn_bg,
                        null
                    )
                )
                binding.btnRedeem.backgroundTintList =
                    resources.getColorStateList(R.color.red, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr)
            }
        }
    }

    /**
     * Implemented by the caller passed as storeFragment, and exactly one of its two methods is
     * called for each eligible redeem tap.
     */
    interface RedeemVoucher {
        fun isProfile();
        fun isAddress(item: VoucherItem);
    }
}
