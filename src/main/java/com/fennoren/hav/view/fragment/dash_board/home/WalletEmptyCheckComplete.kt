/*
 * Updates the home wallet texts from the totals filled in by WalletEmptyCheckAsync, so each wallet
 * row shows either its amount view or its empty-state text and never both. The fragment's country
 * code decides which total drives the coin row. The gems row follows the same rule in every
 * country.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import android.view.View
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import kotlin.jvm.internal.Ref

internal class WalletEmptyCheckComplete(
    private val fragment: HomeFragment,
    private val totalBounz: Ref.LongRef,
    private val totalCoin: Ref.IntRef,
    private val totalGems: Ref.IntRef
) : ((HomeFragment?) -> Unit) {
    /**
     * Works on the fragment given to the constructor and does not use p1.
     */
    override fun invoke(p1: HomeFragment?) {
        // For country code AE the coin row follows bounz alone, so bounz 0 with coins 50 still
        // shows the empty text.
        if (fragment.countryCode == "AE") {
            val isBounzActivated = HavApp.havPreference?.bounzRegistered
            if (totalBounz.element > 0)
            {
                fragment.binding.txtHomeWalletCoin.visibility = View.VISIBLE
                fragment.binding.txtHomeWalletCoinEmpty.visibility = View.GONE
            } else {
                fragment.binding.txtHomeWalletCoin.visibility = View.GONE
                fragment.binding.txtHomeWalletCoinEmpty.visibility = View.VISIBLE
                // Only an explicit false shows the activation text, while true or a null
                // preference shows the empty-balance text.
                if (isBounzActivated == false) {
                    fragment.binding.txtHomeWalletCoinEmpty.text =
                        fragment.getString(R.string.txt_home_wallet_bounz_activate)
                } else {
                    fragment.binding.txtHomeWalletCoinEmpty.text =
                        fragment.getString(R.string.txt_home_wallet_bounz_empty)
                }
            }
        } else {
            if (totalCoin.element > 0) {
                fragment.binding.txtHomeWalletCoin.visibility = View.VISIBLE
                fragment.binding.txtHomeWalletCoinEmpty.visibility = View.GONE
            } else {
                fragment.binding.txtHomeWalletCoin.visibility = View.GONE
                fragment.binding.txtHomeWalletCoinEmpty.visibility = View.VISIBLE
                fragment.binding.txtHomeWalletCoinEmpty.text =
                    fragment.getString(R.string.txt_home_wallet_coin_empty)
            }
        }

        if (totalGems.element > 0) {
            fragment.binding.txtHomeWalletGems.visibility = View.VISIBLE
            fragment.binding.txtHomeWalletGemsEmpty.visibility = View.GONE
        } else {
            fragment.binding.txtHomeWalletGems.visibility = View.GONE
            fragment.binding.txtHomeWalletGemsEmpty.visibility = View.VISIBLE
            fragment.binding.txtHomeWalletGemsEmpty.text =
                fragment.getString(R.string.txt_home_wallet_gems_empty)
        }
    }
}
