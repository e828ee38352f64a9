package com.fennoren.hav.view.fragment.dash_board.home

import android.graphics.Typeface
import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton

/**
 * Skip button style for the profile step: accent text on a dark primary background, the reverse
 * of ProfileNextStyle.
 */
internal class ProfileSkipStyle(private val face: Typeface) :
    ((MaterialButton) -> Unit) {
    override fun invoke(btn: MaterialButton) {
        btn.typeface = face
        btn.setTextColor(btn.context.getColor(R.color.colorAccent))
        btn.setBackgroundColor(btn.context.getColor(R.color.colorPrimaryDark))
    }
}
