/*
 * A centered success dialog that closes from OK or the close icon and reports nothing back. It
 * takes no arguments, so the system can rebuild it without losing anything. The window width is
 * reset to 88% of the display on every resume.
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
import com.fennoren.hav.databinding.DialogContactSuccessBinding

/**
 * Confirms that the support request was sent.
 */
class ContactSuccessDialog : DialogFragment() {

    private var _binding: DialogContactSuccessBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogContactSuccessBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnOk.setOnClickListener { dismiss() }
        binding.imgClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onResume() {
        val window = dialog!!.window!!
        val size = Point()
        window.windowManager.defaultDisplay.getSize(size)
        // For example, a display 1080 pixels wide gives 950; the height wraps the content.
        window.setLayout((size.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
