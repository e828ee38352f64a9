/*
 * Shows a confirmation that a member was added, using a string resource filled with the given
 * name, type and id and rendered as HTML. Both the OK button and the close icon cancel the dialog.
 * Each resume resizes the window to 88% of the screen width, centred.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AddSuccessMemberBinding

/**
 * Every parameter has a default, so the class can also be created with no arguments, as the
 * fragment framework does when it recreates it. Such an instance holds only empty strings.
 */
class AddSuccessMemberDialog(
    val type: String = "",
    val name: String = "",
    val havId: String = ""
): DialogFragment() {

    private lateinit var binding: AddSuccessMemberBinding

    /**
     * API 24 (N) is the level that added the two-argument Html.fromHtml used in onCreateView.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddSuccessMemberBinding.inflate(inflater, container, false)
        // The arguments fill the resource's placeholders in the order name, type, havId.
        val strSuccessMessage = resources.getString(R.string.add_member_success_msg, name, type, havId)
        val htmlAsSpanned = Html.fromHtml(strSuccessMessage, Html.FROM_HTML_MODE_LEGACY)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvAddMemberSuccess.text = htmlAsSpanned
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAddMemberOk.setOnClickListener {
            dialog?.cancel()
        }
        binding.ivAddSuccessMemberClose.setOnClickListener {
            dialog?.cancel()
        }
    }

    override fun onResume() {
        val window = dialog?.window
        val size = Point()

        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // On a 1080 px wide screen this is 1080 × 0.88 = 950.4, truncated to 950 px, while the
        // height follows the content.
        val width = (size.x * 0.88).toInt()

        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }
}
