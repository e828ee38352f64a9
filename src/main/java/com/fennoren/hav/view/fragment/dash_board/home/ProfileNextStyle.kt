package com.fennoren.hav.view.fragment.dash_board.home

import android.graphics.Typeface
import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton

/**
 * Next button style for the profile step, with the colours swapped from ProfileSkipStyle.
 */
internal class ProfileNextStyle(private val face: Typeface) :
    ((MaterialButton) -> Unit) {
    override fun invoke(btn: MaterialButton) {
        btn.typeface = face
        btn.setTextColor(btn.context.getColor(R.color.colorPrimaryDark))
        btn.setBackgroundColor(btn.context.getColor(R.color.colorAccent))
    }
}
