package com.fennoren.hav.data.listener

import com.fennoren.hav.view.fragment.dash_board.store.StoreItem
import com.fennoren.hav.view.fragment.dash_board.store.VoucherItem

/**
 * Redeem results arrive as items; failure passes only text.
 */
interface UpdateProfile {

    fun isUpdateProfile()
    fun isAddressConfirm()
    fun isSuccessRedeem(item: StoreItem)
    fun isSuccessVoucherRedeem(item: VoucherItem)
    fun isFailedRedeem(error: String)
}
