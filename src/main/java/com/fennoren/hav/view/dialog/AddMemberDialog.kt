/*
 * Dialog that takes an id typed by the user and sends it, with a type string, to the member view
 * model, then reports the result. On save, addMember locks the dialog's controls and observes the
 * returned response. On success it deletes cached entries on a background thread, then closes the
 * dialog, calls the owning fragment's onResume, shows that fragment's success dialog and logs an
 * analytics event. On failure it shows a toast. onResume sizes the window to most of the display
 * width and centers it.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.databinding.DialogAddMemberBinding
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.fragment.dash_board.social.MemberViewModel
import com.fennoren.hav.view.fragment.dash_board.social.SocialFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import java.util.Locale

/**
 * The type sets the title: "friend" gives the add-friend string, and any other value, including
 * the empty default, gives the add-family one. It is also sent unchanged in the request. When
 * socialFragment is null, the success callbacks on it are skipped.
 */
class AddMemberDialog(val type: String = "", private val socialFragment: SocialFragment? = null) : DialogFragment() {
    private lateinit var memberViewModel: MemberViewModel
    lateinit var binding: DialogAddMemberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogAddMemberBinding.inflate(inflater, container, false)
        binding.tvAddMember.text = getString(if (type == "friend") R.string.add_friend else R.string.add_family)
        if (dialog != null && dialog?.window != null) {
            // The window's default background is cleared so only the inflated layout is drawn.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this dialog, not to the fragment that shows it.
        memberViewModel = ViewModelProvider(this).get(MemberViewModel::class.java)

        binding.btnCancelAddMemberDialog.setOnClickListener { dialog?.cancel() }
        binding.btnSave.setOnClickListener { addMember(type, binding.etHavId.text.toString()) }

        binding.ivAddMemberClose.setOnClickListener { dialog?.cancel() }
    }

    /**
     * Only a blank id (empty or all whitespace) is rejected, and no request is made for it. Any
     * other id is sent untrimmed, so " 12" goes to the server as " 12".
     */
    private fun addMember(type: String, havId: String) {
        try {
            if (havId.isBlank()) {
                Toast.makeText(socialFragment?.context, getString(R.string.invalid_hav_id), Toast.LENGTH_SHORT).show()
                return
            }
            val postData = HashMap<String, String>()
            postData["type"] = type
            postData["havId"] = havId


            // While the request runs, the controls are disabled and the dialog cannot be
            // cancelled, so the id can't be sent twice or the dialog closed mid-request. The
            // observer turns them back on for every response, success or failure.
            dialog?.setCancelable(false)
            binding.btnCancelAddMemberDialog.isEnabled = false
            binding.btnSave.isEnabled = false
            binding.btnSave.text = getString(R.string.adding)
            memberViewModel.addMember(postData).observe(this) { responds ->
                dialog?.setCancelable(true)
                binding.btnCancelAddMemberDialog.isEnabled = true
                binding.btnSave.isEnabled = true
                binding.btnSave.text = getString(R.string.add)
                if (responds.success) {
                    // Cached entries for the social refresh API names are deleted off the main
                    // thread. Closing the dialog and calling the fragment run only after that
                    // delete has finished.
                    doAsync {
                        (AppDatabase.getInstance(HavApp.gContext)).havCacheDao().deleteCacheByApiNames(
                                HavCacheUtil.socialRefreshApis
                        )
                        onComplete {
                            dialog?.cancel()
                            socialFragment?.onResume()
                            socialFragment?.showAddMemberSuccessDialog(type, havId, responds.member)
                            val postDataEvent = HashMap<String, Any>()
                            postDataEvent["havId"] = havId
                            // The event name uses the type in upper case with Locale.ROOT, so
                            // "friend" always gives "ADD FRIEND COMPLETE" whatever the device
                            // language.
                            AnalyticsUtil.recordEvent(true, true, "ADD ${type.uppercase(Locale.ROOT)} COMPLETE", postDataEvent)
                        }
                    }
                } else {
                    // A timeout shows a generic long toast. Otherwise the server message is
                    // translated for the app language, falling back to "en" when the preference or
                    // its language is null. If the message itself is null, toastMessage stays
                    // null.
                    if (responds.timeout) {
                        Toast.makeText(socialFragment?.context, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                    } else {
                        val toastMessage = responds.message?.let {
                            StatusCodes().getTranslatedMessage(
                                    HavApp.havPreference?.appLanguage ?: "en",
                                    it
                            )
                        }
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    override fun onResume() {
        // Both the dialog and its window must be non-null here, or the !! throws.
        val window: Window = this.dialog!!.window!!
        val size = Point()
        val display: Display = window.windowManager.defaultDisplay
        display.getSize(size)
        val width = size.x
        val percentage = 0.88
        // The width is 88% of the display width, truncated: a 1080 px display gives 950 px. The
        // height wraps the content.
        window.setLayout((width * percentage).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }
}
