/*
 * Chooses a currency icon drawable for the user's country, reading the stored country code from
 * HavApp.havPreference on every call. One function picks separate icons for earned and spent
 * wallet entries, and the other returns a single coin icon for the store. Both fall back to
 * ic_rate_coin_empty.
 */
package com.fennoren.hav.utils

import com.fennoren.hav.HavApp
import com.fennoren.hav.R

object IconFinder {

	/**
	 * For each of the ten listed codes, true picks the earn drawable and false the spent one, e.g.
	 * "SG" with false gives ic_wallet_sgd_spent. The fallback icon ignores the flag.
	 */
	fun getCurrencyIconForWallet(isCredit: Boolean): Int {
		// The safe call turns a missing preference into null, which matches no branch. Matching is
		// exact, so "ae" also gets the fallback.
		return when(HavApp.havPreference?.myCountryCode){
			"AE" ->{
				if(isCredit){
					R.drawable.ic_wallet_aed_earn
				} else {
					R.drawable.ic_wallet_aed_spent
				}
			}
			"BH" ->{
				if(isCredit){
					R.drawable.ic_wallet_bhd_earn
				} else {
					R.drawable.ic_wallet_bhd_spent
				}
			}
			"SA" ->{
				if(isCredit){
					R.drawable.ic_wallet_sar_earn
				} else {
					R.drawable.ic_wallet_sar_spent
				}
			}
			"QA" ->{
				if(isCredit){
					R.drawable.ic_wallet_qar_earn
				} else {
					R.drawable.ic_wallet_qar_spent
				}
			}
			"KW" ->{
				if(isCredit){
					R.drawable.ic_wallet_kwd_earn
				} else {
					R.drawable.ic_wallet_kwd_spent
				}
			}
			"ID" ->{
				if(isCredit){
					R.drawable.ic_wallet_rp_earn
				} else {
					R.drawable.ic_wallet_rp_spent
				}
			}
			"OM" ->{
				if(isCredit){
					R.drawable.ic_wallet_omr_earn
				} else {
					R.drawable.ic_wallet_omr_spent
				}
			}
			"SG" ->{
				if(isCredit){
					R.drawable.ic_wallet_sgd_earn
				} else {
					R.drawable.ic_wallet_sgd_spent
				}
			}

			"IN" ->{
				if(isCredit){
					R.drawable.ic_wallet_rupees_earn
				} else {
					R.drawable.ic_wallet_rupees_spent
				}
			}
			"PH" ->{
				if(isCredit){
					R.drawable.ic_wallet_php_earn
				} else {
					R.drawable.ic_wallet_php_spent
				}
			}
			else -> R.drawable.ic_rate_coin_empty
		}
	}


	/**
	 * Uses the same country codes as the wallet lookup, and "IN" maps to the unsuffixed
	 * ic_rate_coin.
	 */
	fun getCurrencyIconForStore(): Int{
		return when(HavApp.havPreference?.myCountryCode){
			"AE" -> R.drawable.ic_rate_coin_ae
			"BH" -> R.drawable.ic_rate_coin_bh
			"SA" -> R.drawable.ic_rate_coin_sa
			"QA" -> R.drawable.ic_rate_coin_qa
			"KW" -> R.drawable.ic_rate_coin_kw
			"ID" -> R.drawable.ic_rate_coin_id
			"OM" -> R.drawable.ic_rate_coin_om
			"SG" -> R.drawable.ic_rate_coin_sg
			"IN" -> R.drawable.ic_rate_coin
			"PH" -> R.drawable.ic_rate_coin_ph
			else -> R.drawable.ic_rate_coin_empty
		}
	}
}
