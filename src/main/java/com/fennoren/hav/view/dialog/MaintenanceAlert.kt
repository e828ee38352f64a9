/*
 * Shows a maintenance notice as a centred dialog with an image loaded by Glide, which falls back
 * to the profile placeholder while loading or on error. An optional "type" argument is read in
 * onCreate. The dialog sizes itself to a share of the screen in onResume.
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
import com.fennoren.hav.R
import com.fennoren.hav.databinding.DialogMaintenanceAlertBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class MaintenanceAlert : DialogFragment() {

    private var _binding: DialogMaintenanceAlertBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays -1 when no arguments bundle is set; with a bundle but no "type" key, getInt gives 0.
     */
    private var type: Int? = -1

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMaintenanceAlertBinding.inflate(inflater, container, false)
        val view: View = binding.root

        if (dialog != null && dialog?.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The placeholder shows while loading, and the same drawable is kept if the load fails.
        val options = RequestOptions()
            .placeholder(R.drawable.ic_profile_place_holder)
            .error(R.drawable.ic_profile_place_holder)
        Glide.with(binding.imgServerFailure.context)
            .setDefaultRequestOptions(options)
            .load("https://images.example/server_maintainance.png")
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgServerFailure)


        return view
    }

    /**
     * On a 1080 x 2340 display the window becomes (1080 * 0.8).toInt() = 864 by (2340 *
     * 0.6).toInt() = 1404 pixels, set before super.onResume on every resume.
     */
    override fun onResume() {
        val window = dialog!!.window
        val sizeOfDisplay = Point()
        val display = window!!.windowManager.defaultDisplay
        display.getSize(sizeOfDisplay)

        // Size the dialog as a share of the screen
        window.setLayout((sizeOfDisplay.x * 0.8).toInt(), (sizeOfDisplay.y * 0.6).toInt())
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }
}
