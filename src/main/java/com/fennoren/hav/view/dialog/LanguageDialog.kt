/*
 * Shows a list of LanguageData rows in a dialog and passes the chosen language back to the caller.
 * LanguageRowAdapter reports a tap through the Item interface that this class implements.
 * itemLanguage then forwards the id and name to mItemOnBoard and closes the dialog. Width is set
 * on each resume, and the view binding is released in onDestroyView.
 */
package com.fennoren.hav.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.HavApp
import com.fennoren.hav.databinding.DialogLanguageBinding
import com.fennoren.hav.model.responds.country.ItemOnBoard
import com.fennoren.hav.model.responds.country.LanguageData
import com.fennoren.hav.view.adapter.language.LanguageRowAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList

/**
 * Defaults let the class be built with no arguments, giving an empty list and no listener.
 */
class LanguageDialog(private var mItemOnBoard: ItemOnBoard? = null, private val mLanguage: ArrayList<LanguageData> = arrayListOf()) : DialogFragment(), LanguageRowAdapter.Item {

    private var _binding: DialogLanguageBinding? = null
    private val binding get() = _binding!!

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
        _binding = DialogLanguageBinding.inflate(inflater, container, false)
        val view: View = binding.root

        if (dialog != null && dialog?.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        setAdapter()

        return view
    }

    /**
     * Returns the fragment's context. When requireContext throws because the fragment is not
     * attached, it records the exception and returns HavApp.gContext instead.
     */
    private fun getActContext(): Context {
        return try {
            requireContext()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            HavApp.gContext
        }
    }

    /**
     * Needs an attached fragment, since requireContext throws otherwise; it is called from
     * onCreateView, where that holds. The adapter gets this dialog as its Item callback.
     */
    private fun setAdapter() {
        val llm = LinearLayoutManager(requireContext())
        binding.rcvLanguage!!.layoutManager = llm
        binding.rcvLanguage!!.itemAnimator = DefaultItemAnimator()
        binding.rcvLanguage!!.adapter = LanguageRowAdapter(requireContext(), this, mLanguage)
    }


    /**
     * On a 720-pixel-wide display the width is (720 * 0.88).toInt() = 633 pixels.
     */
    override fun onResume() {
        val window = dialog!!.window
        val sizeOfDisplay = Point()
        val display = window!!.windowManager.defaultDisplay
        display.getSize(sizeOfDisplay)

        // Width is a share of the screen, height wraps the content
        window.setLayout((sizeOfDisplay.x * 0.88).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called by the adapter on a row tap. The dialog closes even when no listener was given, and
     * the choice is then dropped.
     */
    override fun itemLanguage(id: String, name: String) {
        mItemOnBoard?.itemLanguage(id, name)
        dismiss()
    }

}
