/*
 * Shows the stored phone number and shipping address and lets the user redeem the voucher item or
 * go to edit the profile. Confirm sends the item id through StoreViewModel.redeemV2. When the
 * answer comes back, the dialog closes and reports to voucherActivity either success with the item
 * or failure with a translated message. The edit link calls voucherActivity.isUpdateProfile and
 * closes. While a redeem is in flight, isConfirm and a non-cancelable dialog keep it from being
 * repeated or dismissed.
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
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.UpdateProfile
import com.fennoren.hav.databinding.DialogAddressConfirmBinding
import com.fennoren.hav.model.responds.store.StoreResponse
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.fragment.dash_board.store.StoreViewModel
import com.fennoren.hav.view.fragment.dash_board.store.VoucherItem

/**
 * The voucher counterpart of AddressConfirmDialog: confirm redeems item, edit opens the profile,
 * and the result goes back to voucherActivity.
 */
class AddressConfirmVoucherDialog(val item: VoucherItem = VoucherItem(StoreResponse()), private val voucherActivity: UpdateProfile? = null) :
    DialogFragment() {

    private var _binding: DialogAddressConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var storeViewModel: StoreViewModel
    private var isConfirm = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        storeViewModel = ViewModelProvider(this)[StoreViewModel::class.java]
        _binding = DialogAddressConfirmBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val phoneNumber = HavApp.havPreference?.getPhoneNumber()
        val shippingAddress = HavApp.havPreference?.getShippingAddress()
        // Values come straight from the preferences; a missing one prints as the text null through
        // the string template.
        binding.txtMobileNumber.text = "${phoneNumber?.countryCode} ${phoneNumber?.phoneNumber}"
        binding.txtAddressValue.text = "${shippingAddress?.address1}\n${shippingAddress?.address2}"
        binding.txtPincodeValue.text = shippingAddress?.pincode.toString()
        binding.txtStateValue.text = shippingAddress?.state.toString()

        binding.txtAddressEdit.setOnClickListener {
            voucherActivity?.isUpdateProfile()
            dismiss()
        }
        binding.txtAddressConfirm.setOnClickListener {
            // One redeem at a time; cleared when the response arrives.
            if (!isConfirm) {
                isConfirm = true
                redeem()
            }
        }
        binding.imgJoinClose.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun redeem() {
        binding.relConfirmLoader.visibility = View.VISIBLE
        // Back and outside taps cannot close the dialog while the request is open.
        dialog?.setCancelable(false)
        val reqMap = HashMap<String, Any>()
        reqMap["itemId"] = item.storeResponse.id
        storeViewModel.redeemV2(reqMap).observe(this) { res ->
            isConfirm = false
            dialog?.setCancelable(true)
            // A safe call, because the answer can arrive after the view was destroyed and _binding
            // was cleared.
            _binding?.relConfirmLoader?.visibility = View.GONE
            if (res.success) {
                // On both paths the dialog closes before the listener is told.
                dismiss()
                voucherActivity?.isSuccessVoucherRedeem(item)
            } else {
                val lang = HavApp.havPreference?.appLanguage ?: "en"
                // A timeout or a missing message gives the generic error; otherwise the server key
                // is translated into the app language, "en" by default.
                val msg = (if (res.timeout) null else res.message?.let { StatusCodes().getTranslatedMessage(lang, it) })
                    ?: getString(R.string.something_went_wrong)
                dismiss()
                voucherActivity?.isFailedRedeem(msg)
            }
        }
    }

    override fun onResume() {
        // Needs the fragment to be shown as a dialog; with no dialog or window, the !! throws.
        val window = dialog!!.window!!
        val size = Point()
        window.windowManager.defaultDisplay.getSize(size)
        // The width is 88% of the display width in pixels, so 1080 gives 950 after truncation; the
        // height follows the content.
        window.setLayout((size.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
