/*
 * Lets the user enter a 10-character challenge ID and looks it up with a
 * "UserChallenge.get_by_referral_code" request through HavViewModel. A found challenge is handed
 * to the ChallengeCreate listener given to the constructor, and then the dialog closes. The error
 * label appears on a bad length or an empty lookup result, and any edit hides it again. A failure
 * that did not time out shows a translated toast. The binding lives from onCreateView to
 * onDestroyView, and the view model's jobs are cancelled in onDestroy.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.ChallengeCreate
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.DialogJoinOwnChallengeBinding
import com.fennoren.hav.model.request.RequestValueWithReferralId
import com.fennoren.hav.status.StatusCodes
import com.google.firebase.crashlytics.FirebaseCrashlytics

class JoinOwnChallengeDialog(itemJoin: ChallengeCreate? = null) :
    DialogFragment() {

    /**
     * This is only set when a non-null listener reaches the constructor. Without one, the success
     * path throws on access.
     */
    private lateinit var mItemJoin: ChallengeCreate
    private var havViewModel: HavViewModel? = null


    private var _binding: DialogJoinOwnChallengeBinding? = null
    /**
     * The getter throws if it is used outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!


    init {
        itemJoin?.let { this.mItemJoin = it }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // The view model is scoped to this fragment, so it lives and is cleared with this dialog.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the dialog layout
        _binding = DialogJoinOwnChallengeBinding.inflate(inflater, container, false)
        val view = binding.root

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.txtChallengeJoin.setOnClickListener {
            hideKeyboard()
            // Only an ID of exactly 10 characters is sent. The length counts the trimmed text,
            // as the request sends the trimmed text.
            if (binding.edJoinChallengeId.text.isNullOrEmpty() || binding.edJoinChallengeId.text.toString().trim().length != 10) {
                binding.txtChallengeStepError.visibility = View.VISIBLE
            } else {
                factoryRequest()
            }
        }
        binding.txtChallengeCancel.setOnClickListener {
            hideKeyboard()
            // Finish the dialog
            dismiss()
        }
        binding.imgJoinClose.setOnClickListener {
            hideKeyboard()
            // Finish the dialog
            dismiss()
        }

        binding.edJoinChallengeId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error. INVISIBLE keeps the label's space, so the layout does
                // not shift.
                binding.txtChallengeStepError.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        return view
    }

    override fun onResume() {
        val window = dialog!!.window
        val size = Point()

        // Store dimensions of the screen in `size`
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // Set the width of the dialog proportional to 88% of the screen width
        window.setLayout((size.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    /**
     * This is declared as a Fragment extension but is called on this dialog. It does nothing while
     * the view or the activity is null.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.let { it1 -> CommonUtil.hideKeyboard(it1, it) } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending view model work is stopped once the dialog is destroyed.
        havViewModel?.cancelJobs()
    }

    private fun factoryRequest() {
        // The loader stays visible until the observer receives a response.
        binding.relChallengeJoinLoader.visibility = View.VISIBLE
        val userChallengeGetByReferralCode = RequestValueWithReferralId()
        val mapFactoryRequests = HashMap<String, Any>()
        userChallengeGetByReferralCode.referralCode =
            binding.edJoinChallengeId.text.toString().trim()
        // The map key names the server call, and the value carries its parameters.
        mapFactoryRequests["UserChallenge.get_by_referral_code"] =
            userChallengeGetByReferralCode
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, which is where
        // _binding is set to null.
        havViewModel?.getDataInfo(mapFactoryRequests)?.observe(viewLifecycleOwner) { responds ->
            binding.relChallengeJoinLoader.visibility = View.GONE

            // A successful status with no challenge in the response is treated as an unknown ID.
            if (responds.status) {
                responds.userChallengeGetByReferralCode?.let {
                    val mapJoinChallengeFirebaseEvent = hashMapOf<String, Any>()
                    mapJoinChallengeFirebaseEvent["Challenge id"] =
                        binding.edJoinChallengeId.text.toString().trim()
                    AnalyticsUtil.recordEvent(
                        true,
                        true,
                        "USER CHALLENGE JOIN COMPLETED",
                        mapJoinChallengeFirebaseEvent
                    )
                    // The listener receives the challenge before the dialog dismisses itself.
                    mItemJoin.itemJoin(it)
                    dismiss()
                } ?: kotlin.run {
                    binding.txtChallengeStepError.visibility = View.VISIBLE
                }
            } else if (!responds.timeout) {
                try {
                    val appLanguage =
                        HavApp.havPreference?.appLanguage ?: "en"
                    val messageValue = responds.message?.let {
                        StatusCodes().getTranslatedMessage(appLanguage, it)
                    }
                    // requireActivity throws IllegalStateException when the dialog is detached.
                    // That exception is recorded to Crashlytics instead of crashing the app.
                    Toast.makeText(requireActivity(), messageValue, Toast.LENGTH_SHORT)
                        .show()
                } catch (exception: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                } catch (exception: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }

            }
        }
    }
}
