/*
 * Shows an information dialog whose title, description and thumbnail come from the static labels
 * request. A button closes it and sends the dashboard activity to the store screen. onCreateView
 * inflates the layout, wires the button, obtains a view model scoped to this fragment and starts
 * the request. The observer fills the views only when the response reports success and reads them
 * through the binding, which onDestroyView clears after the observer is gone. onResume sizes the
 * window.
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
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.databinding.DialogBounzInfoBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * The activity comes only from the constructor; when it is null, the button just dismisses.
 */
class BounzInfoDialog(private val mActivity: DashBoardActivity? = null) : DialogFragment() {

    private var _binding: DialogBounzInfoBinding? = null

    private val binding get() = _binding!!

    //Hav challenge view model
    private lateinit var havViewModel: HavViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, it has no caller's data or listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBounzInfoBinding.inflate(inflater, container, false)
        val rootView = binding.root

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvKnowMore.setOnClickListener{
            // Dismiss is requested before navigation, so the dialog is already closing when the
            // store screen is asked for.
            dismiss()
            mActivity?.challenge(R.id.navigation_store)
        }

        // Scoped to this fragment, so the view model and its results are cleared with the dialog
        // rather than shared with the activity.
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
        getStaticLabel()

        return rootView
    }

    /**
     * calling get static label api call
     */
    private fun getStaticLabel() {
        val requestValue: HashMap<String, RequestValue> = HashMap()
        // The request holds a single entry keyed by the method name, with a default RequestValue.
        requestValue["StaticLabels.get"] = RequestValue()
        // The dialog's view is the lifecycle owner, so this observer is removed when the
        // dialog's view is destroyed.
        havViewModel.getDataInfo(requestValue).observe(viewLifecycleOwner){
            // The cast expects the view model to emit FactoryResponds; any other type throws
            // ClassCastException.
            val responds = it as FactoryResponds
            if (responds.status) {
                // When staticLabels is null, the safe call yields null and toString turns it into
                // the text "null".
                binding.tvBounzInfoTitle.text = responds.staticLabels?.bounzInfoDialogTitle.toString()
                binding.tvBounzInfoDesc.text = responds.staticLabels?.bounzInfoDialogDescription.toString()

                val options = RequestOptions()
                // Glide.with(this) ties the load to this fragment's lifecycle, so it stops when
                // the fragment is destroyed.
                Glide.with(this).setDefaultRequestOptions(options)
                    .load(responds.staticLabels?.bounzThumbnail).diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    ).into(binding.ivBounzThumbnail)
            }
        }

    }

    override fun onResume() {
        val window: Window = dialog!!.window!!
        val size = Point()
        val display: Display = window.windowManager.defaultDisplay
        display.getSize(size)
        // 88% of the display width with content height, centred, as in the other dialogs of this
        // package.
        val width: Int = (size.x * 0.88).toInt()
        window.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
