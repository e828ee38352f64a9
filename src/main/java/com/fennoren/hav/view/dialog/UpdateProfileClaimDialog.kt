/*
 * A centered prompt whose button calls boostFragment.gotoProfile and then closes, while the close
 * icon only dismisses it. The fragment reference comes in through the constructor, which is why a
 * system rebuild closes it at once. It shares its layout binding with the other profile prompts.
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
import com.fennoren.hav.databinding.DialogUpdateProfileBinding
import com.fennoren.hav.view.fragment.dash_board.boost.BoostFragment

/**
 * Asks for the missing profile details; the button hands over to the account screen before the claim.
 */
class UpdateProfileClaimDialog(private val boostFragment: BoostFragment? = null) : DialogFragment() {

    private var _binding: DialogUpdateProfileBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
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
        _binding = DialogUpdateProfileBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnGoToProfile.setOnClickListener {
            // With no fragment given, the button only closes the dialog.
            boostFragment?.gotoProfile()
            dismiss()
        }
        binding.imgClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onResume() {
        val window = dialog!!.window!!
        val size = Point()
        window.windowManager.defaultDisplay.getSize(size)
        window.setLayout((size.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // 88% of the display width, so 1080 pixels gives 950.
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
