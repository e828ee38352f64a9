/*
 * Shows wallet transactions, one row each, with the message, amount and date. For country code
 * "AE", the amount is converted with HavUtil.convertHavCoinsToBounz using the coin equivalent from
 * the constructor. Otherwise the raw value string is shown. The row's icon and text colours depend
 * on isCoin (1, 2 or anything else), isCredit and isActionType, and the "AE" check picks a
 * different icon set for isCoin 1. The holder saves the message view's original colours so every
 * bind can restore them before any recolouring, and addWalletTransactions refills the caller's
 * list in place.
 */
package com.fennoren.hav.view.adapter.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.data.util.HavUtil
import com.fennoren.hav.databinding.AdapterWalletRowBinding
import com.fennoren.hav.model.responds.wallet.WalletObject
import com.fennoren.hav.utils.IconFinder
import org.jetbrains.anko.textColor

class WalletRowAdapter(context: Context, private val arrayList: ArrayList<WalletObject>?, countryCode: String, havCoinEquivalent: Double) : RecyclerView.Adapter<WalletRowAdapter.WalletHolder>() {

    val mContext: Context = context
    /**
     * Compared against "AE" for every row, both for the amount format and for the choice of coin
     * icon.
     */
    val mCountryCode: String = countryCode
    /**
     * Passed unchanged to the coin conversion for each row in "AE".
     */
    val mHavCoinEquivalent: Double = havCoinEquivalent

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHolder {
        val binding =
            AdapterWalletRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WalletHolder, position: Int) {

        // getItemCount returns 0 for a null list, so this !! is only reached when a list exists.
        if (arrayList!!.size > 0) {
            val walletObject = arrayList[position]

            holder.binding.txtWalletTransactionType.text = walletObject?.message
            // The message colour is reset to its inflated default first, because a recycled view
            // may still be yellow from an earlier action row. Only action rows set it again below.
            holder.binding.txtWalletTransactionType.setTextColor(holder.typeColors)
            //set transaction value according to country code
            if(mCountryCode == "AE") {
                holder.binding.txtWalletTransactionCoin.text = walletObject?.value?.toDouble()?.let { HavUtil.convertHavCoinsToBounz(it,mHavCoinEquivalent).toString() }
            }else{
                holder.binding.txtWalletTransactionCoin.text = walletObject?.value
            }
            holder.binding.txtWalletTransactionDate.text = walletObject?.date()
            // Within each type, a credit action row turns the message and amount yellow, a plain
            // credit turns the amount green, and a debit turns it red. For example, isCoin=1,
            // country "US", isCredit=true and isActionType=false gives ic_wallet_coin_earnings, a
            // green amount and the default message colour.
            if (walletObject?.isCoin == 1) {
                if(mCountryCode == "AE") {
                    if (walletObject.isCredit) {
                        if (walletObject.isActionType) {
                            holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_bounz_wallet_transaction_credit)
                            holder.binding.txtWalletTransactionType.textColor = mContext.getColor(R.color.yellow_10)
                            holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.yellow_10)
                        } else {
                            holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_bounz_wallet_transaction_credit)
                            holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.green_home_greetings)
                        }
                    } else {
                        holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_bounz_wallet_transaction_debit)
                        holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.red)
                    }
                }else {
                    if (walletObject.isCredit) {
                        if (walletObject.isActionType) {
                            holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_wallet_coin_earnings_yellow)
                            holder.binding.txtWalletTransactionType.textColor = mContext.getColor(R.color.yellow_10)
                            holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.yellow_10)
                        } else {
                            holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_wallet_coin_earnings)
                            holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.green_home_greetings)
                        }

                    } else {
                        holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_wallet_coin_spent)
                        holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.red)
                    }
                }
            } else if (walletObject?.isCoin == 2) {
                if (walletObject.isCredit) {
                    if (walletObject.isActionType) {
                        holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_wallet_gems_earnings_yellow)
                        holder.binding.txtWalletTransactionType.textColor = mContext.getColor(R.color.yellow_10)
                        holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.yellow_10)
                    } else {
                        holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_wallet_gems_earnings)
                        holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.green_home_greetings)
                    }
                } else {
                    holder.binding.imgEarningTypeLogo.setImageResource(R.drawable.ic_wallet_gems_spent)
                    holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.red)
                }
            } else {
                holder.binding.imgEarningTypeLogo.setImageResource(
                    IconFinder.getCurrencyIconForWallet(
                        walletObject!!.isCredit
                    )
                )
                // In this branch only the amount is recoloured, and the message keeps the default
                // restored above.
                if (walletObject.isCredit) {
                    holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.green_home_greetings)
                } else {
                    holder.binding.txtWalletTransactionCoin.textColor = mContext.getColor(R.color.red)
                }
            }
        }
    }

    /**
     * Does nothing if the adapter holds a null list. Passing the held list itself clears it before
     * addAll, leaving it empty.
     */
    fun addWalletTransactions(arrayList: ArrayList<WalletObject>) {
        if (this.arrayList != null) {
            this.arrayList.clear()
            this.arrayList.addAll(arrayList)
        }
    }

    class WalletHolder(view: AdapterWalletRowBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: AdapterWalletRowBinding = view
        /**
         * Read once when the holder is created, before any bind changes the colour, so it holds
         * the layout's original colour state list.
         */
        val typeColors = view.txtWalletTransactionType.textColors
    }

    /**
     * Ids equal positions, so they do not stay with a transaction if the list is reordered.
     */
    override fun getItemId(position: Int) = position.toLong()


}
