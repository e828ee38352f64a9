/*
 * Shows the details of a challenge passed in as ChallengeData in a themed dialog and lets the user
 * join it. onCreateView fills the views from mData and wires three buttons. Join calls subscribe,
 * which asks ChallengeViewModel to join and reacts to the LiveData result, while Reject and Close
 * only dismiss. The result either swaps the buttons for a greeting or shows a translated toast,
 * and in both cases mItemJoined is told through itemJoined. The view binding exists only between
 * onCreateView and onDestroyView, so every binding access must fall inside that window.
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
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeCreate
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.DialogOwnDetailsChallengeBinding
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view_model.ChallengeViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.jetbrains.anko.textColor
import java.util.HashMap

/**
 * Both parameters have defaults, so the class can still be built with no arguments; such an
 * instance holds an empty ChallengeData and no listener.
 */
class JoinOwnDetailChallengeDialog(
    val mData: ChallengeData = ChallengeData(),
    val mItemJoined: ChallengeCreate? = null,
) : DialogFragment() {

    private var _binding: DialogOwnDetailsChallengeBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreate through setupViewModel; the safe call in subscribe skips the request while
     * it is still null.
     */
    private var challengeViewModel : ChallengeViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // The ViewModel is still fetched when the dialog has just been told to dismiss, because
        // dismiss does not stop the rest of onCreate from running.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogOwnDetailsChallengeBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // The theme comes from the stored preference; a missing preference object gives 0, which
        // falls into the default red branch of userTheme.
        userTheme(HavApp.havPreference?.userTheme ?: 0)

        if (dialog != null && dialog?.window != null) {
            // A transparent window background means only the layout's own background shows, with
            // no default dialog background behind it.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.txtChallengeJoinNow.setOnClickListener {
            subscribe(mData.challengeId)
        }
        binding.txtChallengeReject.setOnClickListener {
            dismiss()
        }
        binding.imgJoinClose.setOnClickListener {
            dismiss()
        }

        binding.txtOwnChallengeName.text = mData.challengeName

        //user profile
        val options = RequestOptions()
            .placeholder(R.drawable.ic_profile_place_holder)
            .error(R.drawable.ic_profile_place_holder)
        Glide.with(binding.imgOwnJoinUserPic.context)
            .setDefaultRequestOptions(options)
            .load(mData.creatorImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgOwnJoinUserPic)

        //user name
        binding.txtOwnChallengeUserName.text = mData.creatorName
        //prize
        binding.txtChallengeHead.text = mData.challengePrize
        //challenge start date
        binding.txtChallengeDate.text =  mData.startDate()
        //challenge year
        binding.txtChallengeYear.text = mData.year()
        //challenge target steps
        binding.txtChallengeStepCount.text = mData.targetSteps.toString()
        //challenge joined users
        binding.txtChallengeJoinCount.text = mData.noOfUsersJoined.toString()
        //challenge days
        binding.txtChallengeTimerCount.text = mData.days.toString()


        return view
    }

    override fun onResume() {
        // Runs before super.onResume, so the size is applied each time the dialog returns to the
        // front. On a 1080-pixel-wide display the width is (1080 * 0.88).toInt() = 950 pixels.
        val window = dialog!!.window
        val sizeOfDisplay = Point()
        val display = window!!.windowManager.defaultDisplay
        display.getSize(sizeOfDisplay)

        // Width is a share of the screen, height wraps the content
        window.setLayout((sizeOfDisplay.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view tree.
        _binding = null
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so it is cleared when the dialog is finally destroyed.
        challengeViewModel = ViewModelProvider(this)[ChallengeViewModel::class.java]
    }

    /**
     * Shows the loader, then starts the join request and registers an observer on the returned
     * LiveData, with the fragment as lifecycle owner. The try covers only this setup; the observer
     * body runs later on each emission, outside it. A null id sends no request.
     */
    private fun subscribe(sId: String?) {
        try {
            binding.relChallengeJoinLoader.visibility = View.VISIBLE
            sId?.let { id ->
                challengeViewModel?.subscribeJoinData(id)
                    ?.observe(this, Observer {
                        // The loader is hidden on any result, success or failure, before the
                        // branch runs.
                        binding.relChallengeJoinLoader.visibility = View.GONE
                        if (it.status) {
                            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.SPONSOR_CHALLENGE_SUBSCRIBED, "")

                            // Event properties. The string template writes "null" when
                            // challengeName is null, and challenge_type is fixed to "user" here.
                            var jObj = HashMap<String, Any>()
                            jObj["challenge_id"] = id
                            jObj["challenge_type"] = "user"
                            jObj["challenge_name"] = "${mData.challengeName}"
                            AnalyticsUtil.recordEvent(
                                true,
                                true,
                                "CHALLENGE JOINED",
                                jObj
                            )

                            // On success the greeting replaces both action buttons, so the user
                            // cannot join twice from this dialog; only the close icon stays.
                            binding.txtOwnChallengeJoinGreetings.visibility = View.VISIBLE
                            binding.txtOwnChallengeJoinGreetings.text = requireActivity().getString(R.string.txt_join_successfully)
                            binding.txtChallengeReject.visibility = View.GONE
                            binding.txtChallengeJoinNow.visibility = View.GONE

                            // Notifies the caller after the view is updated; the dialog is left
                            // open.
                            mItemJoined?.itemJoined()
                        } else {
                            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.SPONSOR_CHALLENGE_SUBSCRIBE_FAILED, "")

                            // The server message is translated into the stored app language, or
                            // "en" when no preference is set. When the message is null, no
                            // translation is done and msg stays null.
                            val lang = HavApp.havPreference?.appLanguage ?: "en"
                            val msg = it.message?.let { message -> StatusCodes().getTranslatedMessage(lang, message) }
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                            // The caller is notified on failure as well, so a call to itemJoined
                            // alone does not mean the join succeeded.
                            mItemJoined?.itemJoined()
                        }
                    })
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Restyles the two buttons, the prize trophy and the tints of four icons. A value of 1 selects
     * silver, 2 selects gold, and any other value, including the default 0, selects red.
     */
    private fun userTheme(type: Int) {
        when(type) {
            1 -> {
                binding.txtChallengeJoinNow.background = resources.getDrawable(R.drawable.rectangle_start_silver, null)
                binding.txtChallengeReject.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg_silver, null)
                binding.txtChallengeReject.textColor = resources.getColor(R.color.silver, null)
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy_silver, 0, 0, 0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.silver, null))

            }
            2 -> {
                binding.txtChallengeJoinNow.background = resources.getDrawable(R.drawable.rectangle_start_gold, null)
                binding.txtChallengeReject.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg_gold, null)
                binding.txtChallengeReject.textColor = resources.getColor(R.color.gold, null)
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy_gold, 0, 0, 0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.gold, null))
            }
            else -> {
                binding.txtChallengeJoinNow.background = resources.getDrawable(R.drawable.rectangle_start, null)
                binding.txtChallengeReject.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg, null)
                binding.txtChallengeReject.textColor = resources.getColor(R.color.red, null)
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy, 0, 0, 0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.red, null))
            }
        }
    }
}
