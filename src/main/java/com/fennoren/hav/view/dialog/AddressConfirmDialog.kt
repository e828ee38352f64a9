/*
 * Lets the user confirm the stored phone number and shipping address and then redeem a store item
 * for delivery there. Confirm calls redeem, which sends the item id through StoreViewModel.redeem
 * and observes the result for the life of the view. On success the dialog cancels, tells the
 * UpdateProfile listener and records analytics events. On failure it reports through the listener
 * or a toast. The isConfirm flag and a non-cancelable dialog keep one request in flight at a time,
 * and onDestroyView clears the binding and cancels the HavViewModel's jobs.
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
import android.view.ViewGroup.LayoutParams
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.UpdateProfile
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.DialogAddressConfirmBinding
import com.fennoren.hav.model.responds.store.StoreResponse
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.fragment.dash_board.store.StoreItem
import com.fennoren.hav.view.fragment.dash_board.store.StoreViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Both parameters have defaults so the fragment can be created without arguments. redeem rejects
 * an item whose id is blank.
 */
class AddressConfirmDialog(val item: StoreItem = StoreItem(StoreResponse()),
                           private val storeFragment : UpdateProfile? = null)
    : DialogFragment() {

    private var _binding: DialogAddressConfirmBinding? = null
    private lateinit var storeViewModel: StoreViewModel
    private var havViewModel: HavViewModel?=null
    /**
     * True from the first Confirm tap until the request is rejected locally or a result arrives.
     */
    private var isConfirm: Boolean = false

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // Runs on every creation, including the restored case that is being dismissed.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here, before any click listener exists, so redeem never reads the lateinit
        // field unset.
        storeViewModel = ViewModelProvider(this).get(StoreViewModel::class.java)
        _binding = DialogAddressConfirmBinding.inflate(inflater, container, false)
        val root: View = binding.root
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val phoneNumber = HavApp.havPreference?.getPhoneNumber()
        val shippingAddress = HavApp.havPreference?.getShippingAddress()

        binding.txtMobileNumber.text = "${phoneNumber?.countryCode} ${phoneNumber?.phoneNumber}"
        binding.txtAddressValue.text = "${shippingAddress?.address1}\n${shippingAddress?.address2}"
        binding.txtPincodeValue.text= shippingAddress?.pincode.toString()
        binding.txtStateValue.text= shippingAddress?.state.toString()

        binding.txtAddressEdit.setOnClickListener {
            storeFragment?.isUpdateProfile()
            dismiss()
        }

        binding.txtAddressConfirm.setOnClickListener {
            // A second tap while a request is pending does nothing.
            if(!isConfirm){
                isConfirm = true
                redeem(item.storeResponse.id)
            }
        }

        binding.imgJoinClose.setOnClickListener {
            dismiss()
        }

        return root
    }

    /**
     * Method to redeem the store item
     */
    private fun redeem(itemId: String) = try {
        binding.relConfirmLoader.visibility = View.VISIBLE
        // A blank id, such as "" or "  ", sends nothing. The loader hides, Confirm works again and
        // a toast explains.
        if (itemId.isBlank()) {
            binding.relConfirmLoader.visibility = View.GONE
            isConfirm = false
            Toast.makeText(
            requireContext(),
            getString(R.string.invalid_store_item_id),
            Toast.LENGTH_SHORT
        ).show()
        }
        else {
            val reqMap = HashMap<String, String>()
            reqMap["itemId"] = itemId
            // Back presses and outside taps cannot close the dialog while the request runs, and
            // the observer restores this.
            dialog?.setCancelable(false)

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
            // callback does not touch a cleared binding.
            storeViewModel.redeem(reqMap).observe(viewLifecycleOwner) { res ->
                binding.relConfirmLoader.visibility = View.GONE
                dialog?.setCancelable(true)
                isConfirm = false
                // A null success counts as a failure.
                if (res.success == true) {
                    dialog?.cancel()
                    storeFragment?.isSuccessRedeem(item)
                    val couponsMap = HashMap<String, Any>()
                    couponsMap["coupon id"] = item.storeResponse.id
                    couponsMap["coupon name"] = item.storeResponse.name
                    // For 50 coins and 2 gems this stores "coin-50 gems-2".
                    couponsMap["coupon amount"] = "coin-${item.storeResponse.coins} gems-${item.storeResponse.gems}"
                    AnalyticsUtil.recordEvent(true, true, "COUPON REDEEMED", couponsMap)
                    val eventMap = HashMap<String, Any>()
                    eventMap["completed"] = "true"
                    AnalyticsUtil.recordEvent(true, true, "PROFILE", eventMap)
                } else {
                    // A timeout sends a fixed generic message to the listener and shows no toast.
                    if (res.timeout == true){
                        // Update view for timeout failure
                        val errMsg = getString(R.string.something_went_wrong)
                        storeFragment?.isFailedRedeem(errMsg)
                    } else {
                        // Falls back to "en" when the preference store or its language is null.
                        val lang = HavApp.havPreference?.appLanguage ?: "en"
                        val errMsg = res.message?.let { StatusCodes().getTranslatedMessage(lang, it) }
                        //TODO implement this in card view rather than toast
                        Toast.makeText(context, errMsg ?: null, Toast.LENGTH_SHORT).show()
                        // The listener is told only when the server returned a message to
                        // translate.
                        errMsg?.let { storeFragment?.isFailedRedeem(it) }
                    }
                }
            }
        }
    } catch (e :IllegalStateException){
        FirebaseCrashlytics.getInstance().recordException(e)
    }catch (e : Exception){
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onResume() {
        val window = dialog!!.window

        val size = Point()

// Store dimensions of the screen in `size`
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

// Set the width of the dialog proportional to 88% of the screen width
        window.setLayout((size.x * 0.88).toInt(), LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cancels work started by the HavViewModel that setupViewModel created.
        havViewModel?.cancelJobs()
    }

    /**
     * View model setup
     */
    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }
}
