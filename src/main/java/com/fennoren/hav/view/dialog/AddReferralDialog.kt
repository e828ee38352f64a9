/*
 * Dialog for entering a referral code. Pressing enter hides the keyboard, and only an 8-character
 * code is sent through DialogViewModel, with a loader shown until the response arrives. On success
 * it logs analytics, notifies the optional ReferralDone listener and dismisses itself. On failure
 * it shows the same error text used for a wrong length. Typing hides that error again. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.DialogAddReferralBinding
import com.fennoren.hav.view_model.DialogViewModel

/**
 * mItemJoin is told only about a successful referral. When it is null, success just dismisses the
 * dialog.
 */
class AddReferralDialog(private var mItemJoin: ReferralDone? = null) : DialogFragment() {
    private var _binding: DialogAddReferralBinding? = null
    /**
     * Accessing this before onCreateView or after onDestroyView throws, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private lateinit var dialogViewModel: DialogViewModel
    private lateinit var havViewModel: HavViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // The view models are created in onCreate, before any view exists, and are scoped to this
        // dialog.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAddReferralBinding.inflate(inflater, container, false)
        val root: View = binding.root
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.txtReferralEnter.setOnClickListener {
            hideKeyboard(this)
            // Only an 8-character code is sent to the server
            if (binding.edReferralCode.text != null && binding.edReferralCode.text?.length == 8) {
                referralRequest(binding.edReferralCode.text.toString())
            } else {
                // Any other length, such as 7 characters, shows the error and sends nothing.
                binding.txtReferralCodeError.visibility = View.VISIBLE
            }
        }
        binding.imgReferralClose.setOnClickListener {
            hideKeyboard(this)
            dismiss()
        }
        binding.edReferralCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Any edit hides the error. INVISIBLE keeps its space in the layout, so the dialog
                // does not change size.
                binding.txtReferralCodeError.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        return root
    }

    override fun onResume() {
        // The same sizing as the add-member dialog: 88% of the display width, centered. The dialog
        // and its window must be non-null.
        val window: Window = dialog!!.window!!
        val size = Point()
        val display: Display = window.windowManager.defaultDisplay
        display.getSize(size)
        val width = size.x
        val percentage = 0.88
        window.setLayout((width * percentage).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment instance can outlive its view.
        _binding = null
    }


    private fun setupViewModel() {
        dialogViewModel =
            ViewModelProvider(this).get(DialogViewModel::class.java)
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    /**
     * Nothing happens unless the fragment has both a view and an activity.
     */
    private fun hideKeyboard(fragment: Fragment?) {
        if (fragment != null && fragment.view != null && fragment.activity != null) CommonUtil.hideKeyboard(
            fragment.activity!!,
            fragment.view!!
        )
    }

    private fun referralRequest(mUserReferrerCode: String) {
        binding.relReferralLoader.visibility = View.VISIBLE
        val postData = HashMap<String, Any>()
        postData["referralCode"] = mUserReferrerCode
        // Observing with the view lifecycle stops callbacks once the view is destroyed, when the
        // binding would be null.
        dialogViewModel.getReferral(postData).observe(viewLifecycleOwner
        ) { responds ->
            binding.relReferralLoader.visibility = View.GONE
            if (responds.status) {
                AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.UPDATED_REFERRED_USER, "")
                AnalyticsUtil.recordEvent(true, true, "PROFILE ADD REFERRAL")
                AnalyticsUtil.firebaseScreenLog("Successfully Referred User")
                // The listener is called before dismiss, once for each successful response.
                mItemJoin?.itemReferral()
                dismiss()
            } else {
                AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.FAILED_TO_UPDATE_REFERRED_USER, "")
                AnalyticsUtil.firebaseScreenLog("Failed to Refer User")
                binding.txtReferralCodeError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Implemented by the caller to learn that a referral code was accepted.
     */
    interface ReferralDone {
        fun itemReferral()
    }
}
