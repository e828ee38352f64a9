/*
 * Shows a centered dialog with a caller-supplied title and one settings action. Tapping that
 * action closes the dialog and then hands control to the SysPermission listener. The title and
 * listener arrive only through the constructor, so an instance rebuilt by the system closes itself
 * in onCreate. Each time the dialog resumes, its window is resized to a share of the screen width.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.data.listener.SysPermission
import com.fennoren.hav.databinding.DialogPermissionBinding

/**
 * PermissionDialog class handle request permission for android system.
 */
class PermissionDialog(val mSysPermission: SysPermission? = null, val mHead: String = "") : DialogFragment() {
    private var _binding: DialogPermissionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPermissionBinding.inflate(inflater, container, false)
        val view = binding.root
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding.txtPermissionTitle.text = mHead
        // The dialog is dismissed before itemPermission runs; with no listener the tap only closes
        // it.
        binding.txtPermissionSettings.setOnClickListener {
            dismiss()
            mSysPermission?.itemPermission()
        }
        return view
    }

    override fun onResume() {
        val window = dialog!!.window
        val size = Point()
        window!!.windowManager.defaultDisplay.getSize(size)
        val width = size.x
        // set the dialog width using the screen width.
        val newWidth = (width * 0.88).toInt()
        // A 1080 px wide display gives a 950 px dialog (1080 × 0.88 = 950.4, truncated by toInt),
        // and the height follows the content.
        window.setLayout(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
