/*
 * Asks the user to confirm the phone number and shipping address read from HavApp.havPreference
 * before a claim goes ahead. The dialog sends nothing itself. Edit calls gotoProfile and Confirm
 * calls claimRequest on the BoostFragment passed in, and both then dismiss, while the close icon
 * only dismisses. The binding lives from onCreateView to onDestroyView, and onResume sets the
 * window to 88% of the screen width, centred.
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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.databinding.DialogAddressConfirmBinding
import com.fennoren.hav.view.fragment.dash_board.boost.BoostFragment
import com.fennoren.hav.view.fragment.dash_board.store.StoreViewModel

/**
 * boostFragment defaults to null so the dialog can be built without arguments. When it is null,
 * Edit and Confirm just close the dialog.
 */
class AddressConfirmClaimDialog(private val boostFragment: BoostFragment? = null)
    : DialogFragment() {

    private var _binding: DialogAddressConfirmBinding? = null
    private var storeViewModel: StoreViewModel?=null
    private var havViewModel: HavViewModel?=null
    private var isConfirm: Boolean = false

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddressConfirmBinding.inflate(inflater, container, false)
        val root: View = binding.root
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val phoneNumber = HavApp.havPreference?.getPhoneNumber()
        val shippingAddress = HavApp.havPreference?.getShippingAddress()

        // Missing preferences or fields are not filtered out. A null value appears as the text
        // null, so an absent phone number shows as "null null".
        binding.txtMobileNumber.text = "${phoneNumber?.countryCode} ${phoneNumber?.phoneNumber}"
        binding.txtAddressValue.text = "${shippingAddress?.address1}\n${shippingAddress?.address2}"
        binding.txtPincodeValue.text= shippingAddress?.pincode.toString()
        binding.txtStateValue.text= shippingAddress?.state.toString()

        binding.txtAddressEdit.setOnClickListener {
            boostFragment?.gotoProfile()
            dismiss()
        }

        binding.txtAddressConfirm.setOnClickListener {
            boostFragment?.claimRequest()
            dismiss()
        }

        binding.imgJoinClose.setOnClickListener {
            dismiss()
        }
        return root
    }

    override fun onResume() {
        // Uses !!, so it throws if the fragment has no dialog or window when it resumes.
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
        // Dropping the binding lets the destroyed view hierarchy be released, and reading binding
        // after this throws.
        _binding = null
    }

    /**
     * View model setup
     */
    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }
}
