/*
 * Shows a congratulations dialog naming a challenge, with a close button and a share button that
 * hands off to the hosting challenge activity. The name comes in through the constructor.
 * onCreateView builds the description from a string resource plus the name. onResume sizes the
 * window to 88% of the display width, centred, and onDestroyView drops the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.R
import com.fennoren.hav.databinding.DialogCongratsChallengeBinding
import com.fennoren.hav.view.activity.hav.HavChallengeContainerActivity

/**
 * With the empty default name, the description is the resource text followed by a single space.
 */
class CongratsChallengeDialog(val mChallengeName: String = "") : DialogFragment() {

    private var _binding: DialogCongratsChallengeBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCongratsChallengeBinding.inflate(inflater, container, false)
        val rootView = binding.root

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.imgCongratsClose.setOnClickListener {
            dismiss()
        }

        binding.txtChallengeShare.setOnClickListener {
            (activity as HavChallengeContainerActivity).share()
            // Share is requested first, while the activity is still reachable through the attached
            // fragment.
            dismiss()
        }

        // The fragment is attached during onCreateView, so context is present here; the challenge
        // name follows after one space.
        binding.txtCongratsChallengeDesc.text = "${context?.getString(R.string.txt_hav_challenge)} $mChallengeName"

        return rootView
    }

    override fun onResume() {
        val window: Window = dialog!!.window!!
        val size = Point()
        val display: Display = window.windowManager.defaultDisplay
        display.getSize(size)
        // E.g. a 1440 px wide display gives 1267 px; the height wraps the content.
        val width: Int = (size.x * 0.88).toInt()
        window.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment, which can outlive its view, does not keep the destroyed views.
        _binding = null
    }

}
