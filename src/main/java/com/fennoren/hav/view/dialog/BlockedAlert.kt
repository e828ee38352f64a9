/*
 * Shows a plain alert dialog with a transparent window background, so only the layout's own shape
 * is visible. onCreate reads an optional integer type from the arguments. onResume then fixes the
 * window to 80% of the display width and 10% of its height.
 */
package com.fennoren.hav.view.dialog

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.fennoren.hav.databinding.DialogBlockedAlertBinding

class BlockedAlert : DialogFragment() {

    private var _binding: DialogBlockedAlertBinding? = null

    /**
     * Stays -1 when no arguments are set; if arguments exist without the "type" key, getInt stores
     * 0.
     */
    private var type : Int? = -1

    companion object

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBlockedAlertBinding.inflate(inflater, container, false)
        val rootView = binding.root

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
           type = it.getInt("type")
        }
    }

    override fun onResume() {
        val window: Window = dialog!!.window!!
        val size = Point()
        val display: Display = window.windowManager.defaultDisplay
        display.getSize(size)
        val width: Int = (size.x * 0.8).toInt()
        // Both sizes are fixed fractions, e.g. a 1080 x 2400 display gives 864 x 240 px.
        val height: Int = (size.y * 0.1).toInt()
        window.setLayout(width, height)

        super.onResume()
    }

}
