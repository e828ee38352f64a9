/*
 * Shows a small centred dialog that offers to block or unblock a card and reports the choice
 * through ItemBlock. The caller passes the listener and a status into the constructor.
 * onCreateView picks the action label from the status and wires both buttons to notify the
 * listener and then dismiss. onResume sizes the window, and onDestroyView drops the binding.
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
import com.fennoren.hav.databinding.DialogBlockCardBinding

/**
 * Both parameters have defaults, so the fragment can be built with no arguments; with a null item,
 * both buttons only dismiss.
 */
class BlockCardDialog(item: ItemBlock? = null, val cardStatus: Int = 0) : DialogFragment() {

    val mItem: ItemBlock? = item

    private var _binding: DialogBlockCardBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span makes the !!
     * throw.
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
        _binding = DialogBlockCardBinding.inflate(inflater, container, false)
        val rootView = binding.root

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Status 3 means the card is currently blocked
        if (cardStatus == 3) {
            binding.txtCardBlock.text =  getString(R.string.txt_blocked)
        }else{
            // Any status other than 3, including the default 0, takes this branch.
            binding.txtCardBlock.text =  getString(R.string.txt_un_block)
        }

        binding.imgCreateClose.setOnClickListener {
            mItem?.itemCancel()
            dismiss()
        }

        binding.txtCardBlock.setOnClickListener {
            // itemBlock is called whichever label is shown, and cardStatus is not passed to it.
            mItem?.itemBlock()
            dismiss()
        }

        return rootView
    }

    override fun onResume() {
        val window: Window = dialog!!.window!!
        val size = Point()
        val display: Display = window.windowManager.defaultDisplay
        display.getSize(size)
        // 88% of the display width, e.g. 1080 px becomes 950 px; the height wraps the content.
        val width: Int = (size.x * 0.88).toInt()
        window.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }

    interface ItemBlock {
        fun itemCancel()
        fun itemBlock()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop it holding
        // the destroyed views.
        _binding = null
    }

}
