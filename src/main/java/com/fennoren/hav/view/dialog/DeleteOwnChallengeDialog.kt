/*
 * A confirm-delete dialog: the close icon only dismisses it, while the delete text calls the
 * caller's ItemDelete callback and then dismisses. The view binding exists only between
 * onCreateView and onDestroyView. onResume sets the window size once the dialog window is
 * available.
 */
package com.fennoren.hav.view.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.databinding.DialogDeleteOwnChallengeBinding

class DeleteOwnChallengeDialog(val mItem: ItemDelete? = null): DialogFragment() {

    private var _binding: DialogDeleteOwnChallengeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        _binding = DialogDeleteOwnChallengeBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // Removes the default dialog background so that only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.imgCreateClose.setOnClickListener {
            dismiss()
        }

        binding.txtChallengeDelete.setOnClickListener {
            // With no callback (mItem null) the tap still closes the dialog but nothing is
            // deleted.
            mItem?.itemDelete()
            dismiss()
        }

        return view
    }

    override fun onResume() {
        val window = dialog!!.window
        val size = Point()

        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // The width is 88% of the display width, truncated; for example, 1080 px gives 950.4,
        // which becomes 950.
        val width = (size.x * 0.88).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view tree.
        _binding = null
    }

    /**
     * The caller implements this to perform the actual deletion.
     */
    interface ItemDelete{
        fun itemDelete()
    }
}
