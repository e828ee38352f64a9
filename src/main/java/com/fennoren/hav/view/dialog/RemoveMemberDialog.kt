/*
 * Asks the user to confirm removing a member, sends the removal through MemberViewModel and
 * reports the result. The constructor values fill the dialog text and the request, and the
 * SocialFragment reference is used to reload that screen and as a toast context. Tapping delete
 * disables the button until a reply arrives. On success, cached social responses are deleted on a
 * background thread, then the dialog closes and the social screen's onResume runs. On failure, the
 * button is restored and a toast is shown.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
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
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.databinding.DialogRemoveMemberBinding
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.fragment.dash_board.social.MemberViewModel
import com.fennoren.hav.view.fragment.dash_board.social.SocialFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

/**
 * Every parameter has a default, so a no-argument constructor exists for the fragment framework to
 * recreate the dialog; such an instance holds only the defaults, which is why onCreate closes it.
 */
class RemoveMemberDialog(val type: String = "", val name: String = "", val havId:String = "",
                         private val socialFragment: SocialFragment? = null) : DialogFragment() {
    lateinit var binding: DialogRemoveMemberBinding
    private lateinit var memberViewModel: MemberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRemoveMemberBinding.inflate(inflater, container, false)
        // The member name fills the placeholder of the string resource, and the result is parsed
        // as HTML so markup in that resource is rendered as styling.
        val txt = resources.getString(R.string.delete_member_text, name)
        val styledText = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Scoped to this dialog, so the view model is cleared when the dialog is destroyed.
        memberViewModel =
            ViewModelProvider(this).get(MemberViewModel::class.java)
        binding.tvRemoteMemberText.text = styledText;
        binding.tvRemoveMember.text = resources.getString(R.string.remove_title, type);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancelAddMemberDialog.setOnClickListener{
            dialog?.cancel()
        }
        binding.ivRemoveMemberClose.setOnClickListener{
            dialog?.cancel()
        }
        // The type and havId given at construction identify the member to remove.
        binding.btnDelMember.setOnClickListener {
            removeMember(type,havId)
        }
    }

    private fun removeMember(type: String, havId: String) {
        try {
            binding.btnDelMember.isEnabled = false
            binding.btnDelMember.text = getString(R.string.processing)
            // The observer is tied to the activity's lifecycle, not the dialog's, so it can still
            // run after the dialog has closed; the isAdded checks below guard the view work in
            // that case. requireActivity throws IllegalStateException when the dialog is not
            // attached, which the first catch handles.
            memberViewModel.removeMember(type, havId).observe(requireActivity()) { responds ->
                if (responds.success) {
                    // The cache delete runs off the main thread, and onComplete runs once it has
                    // finished, so the social screen reloads only after those entries are gone.
                    doAsync {
                        AppDatabase.getInstance(HavApp.gContext).havCacheDao()
                            .deleteCacheByApiNames(HavCacheUtil.socialRefreshApis)
                        onComplete {
                            // A dialog closed before the reply has no view left, but the social
                            // screen still reloads.
                            if (isAdded) {
                                binding.btnDelMember.isEnabled = true
                                binding.btnDelMember.text = getString(R.string.delete)
                                dialog?.cancel()
                            }
                            socialFragment?.onResume()
                        }
                    }
                } else {
                    if (!isAdded) return@observe
                    // A timeout shows a generic long toast through the social screen's context.
                    // Any other failure shows the server message translated for the app language,
                    // which defaults to "en", or a toast with no text when the reply has no
                    // message.
                    if (responds.timeout) {
                        binding.btnDelMember.isEnabled = true
                        binding.btnDelMember.text = getString(R.string.delete)
                        Toast.makeText(socialFragment?.context,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG)
                            .show()
                    } else {
                        binding.btnDelMember.isEnabled = true
                        binding.btnDelMember.text = getString(R.string.delete)
                        val appLanguage = HavApp.havPreference?.appLanguage ?: "en"
                        val message: String? =
                            responds.message?.let { StatusCodes().getTranslatedMessage(appLanguage, it) }
                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }catch (ise: IllegalStateException){
            binding.btnDelMember.isEnabled = true
            binding.btnDelMember.text = getString(R.string.delete)
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(ise)
        }catch (e:Exception){
            binding.btnDelMember.isEnabled = true
            binding.btnDelMember.text = getString(R.string.delete)
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
        }
    }

    override fun onResume() {
        val window: Window? = dialog?.window
        val size = Point()
        // Store dimensions of the screen in `size`
        val display: Display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // Set the width of the dialog proportional to 88% of the screen width
        val width = size.x

        // With a 1440 px wide screen this is (1440 * 0.88).toInt() = 1267, truncated from 1267.2.
        window?.setLayout(
            (width * 0.88).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        super.onResume()
    }
}
