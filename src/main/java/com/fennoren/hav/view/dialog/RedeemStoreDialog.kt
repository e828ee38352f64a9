/*
 * Shows one store item's icon, description and coin or gem price, and checks that price against
 * the locally stored score before letting the user redeem it. onCreateView applies the theme,
 * starts a background score query and fills the views. The query result sets isValid, which the
 * redeem click in onViewCreated reads to either show the eligibility error or dismiss and call
 * back the RedeemVoucher listener. A system-rebuilt instance closes itself because the item and
 * listener come only from the constructor.
 */
package com.fennoren.hav.view.dialog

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
import com.fennoren.hav.view.fragment.dash_board.store.StoreItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class RedeemStoreDialog(val item: StoreItem = StoreItem(StoreResponse()), private val storeFragment: RedeemVoucher? = null) :
        DialogFragment() {

    /**
     * Callbacks to the host: isProfile when contact info is not flagged as present, isAddress with
     * the chosen item when it is.
     */
    interface RedeemVoucher {
        fun isProfile()
        fun isAddress(item: StoreItem)
    }

    /**
     * Written only after the score query finishes; until then it stays false, so an early redeem
     * tap shows the error text.
     */
    var isValid = false
    /**
     * Overwritten by the DAO result inside the background task.
     */
    var score = ScoreEntity()


    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:DialogRedeemVoucherBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogRedeemVoucherBinding.inflate(inflater, container, false)


        // Must follow inflation because userTheme writes to binding; the !! throws if the
        // preference holder or its theme value is null.
        userTheme(HavApp.havPreference?.userTheme!!)
        doAsync {
            // The DAO query runs on a background thread; requireActivity throws if the fragment is
            // no longer attached by then.
            score = AppDatabase.getInstance(requireActivity()).scoreDao().selectScoreData()

            onComplete {
                // A zero price is always eligible, and a single-currency price needs only that
                // balance. When both currencies are priced, both balances must cover them. For
                // example, a price of 50 coins and 0 gems with 60 stored coins is valid, but 50
                // coins and 10 gems with 60 coins and 5 gems stays invalid.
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
                } else if (score.gems >= item.storeResponse.gems && score.coins >= item.storeResponse.coins) {
                    isValid = true
                }
            }
        }

        val options = RequestOptions()
        // Glide shows the logo while loading, when iconUrl is null (fallback) and when loading
        // fails; the empty RequestOptions adds no extra defaults.
        Glide.with(binding.ivRedeemVoucherIcon.context).setDefaultRequestOptions(options).load(item.storeResponse.iconUrl).placeholder(R.drawable.ic_hav_white_logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).fallback(R.drawable.ic_hav_white_logo).error(R.drawable.ic_hav_white_logo).into(binding.ivRedeemVoucherIcon)

        binding.tvRedeemVoucherDescription.setText(item.storeResponse.description)
        // The coin and gem rows are shown only for positive prices; otherwise they keep the
        // visibility set in the layout.
        if (item.storeResponse.coins >0) {
            binding.tvRedeemVoucherIconCoin.visibility = View.VISIBLE
            binding.ivRedeemVoucherIconCoin.visibility = View.VISIBLE
            binding.tvRedeemVoucherIconCoin.text = item.storeResponse.coins.toString()
        }

        if (item.storeResponse.gems >0){
            binding.tvRedeemVoucherIconGems.visibility = View.VISIBLE
            binding.ivRedeemVoucherIconGems.visibility = View.VISIBLE
            binding.tvRedeemVoucherIconGems.text = item.storeResponse.gems.toString()
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRedeem.setOnClickListener {
            binding.tvRedeemVoucherError.visibility = View.GONE
            binding.tvRedeemVoucherError.setText("")
            // contactInfo decides the path: null or false sends the user to isProfile, and only
            // true goes to isAddress with this item.
            if (isValid) {
                if (HavApp.havPreference?.contactInfo != true) {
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
            // Uses cancel rather than dismiss, so any cancel listener on the dialog also fires
            // before it closes.
            dialog?.cancel()
        }
    }

    override fun onResume() {
        val window = dialog?.window
        val size = Point()
        // A 1440 px wide display gives a 1267 px dialog (1440 × 0.88 = 1267.2, truncated).
        window!!.windowManager.defaultDisplay.getSize(size)
        val width = size.x
        // set the dialog width using the screen width.
        val newWidth = (width * 0.88).toInt()
        window.setLayout(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }
    private fun userTheme(type: Int) {
        // Type 1 selects the silver drawables and tint, 2 the gold ones, and any other value the
        // default set with the red tint.
        when (type) {
            1 -> {
                binding.btnRedeem.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg_silver, null)
                binding.btnRedeem.backgroundTintList = resources.getColorStateList(R.color.silver, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr_silver)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr_silver)
            }
            2 -> {
                binding.btnRedeem.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg_gold, null)
                binding.btnRedeem.backgroundTintList = resources.getColorStateList(R.color.gold, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr_gold)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr_gold)
            }
            else -> {
                binding.btnRedeem.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg, null)
                binding.btnRedeem.backgroundTintList = resources.getColorStateList(R.color.red, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr)
            }
        }
    }
}
