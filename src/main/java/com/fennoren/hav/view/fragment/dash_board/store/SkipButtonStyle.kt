/*
 * Styles a showcase Skip button with the given typeface and accent text on a dark primary
 * background, so it contrasts with NextButtonStyle's button.
 */
package com.fennoren.hav.view.fragment.dash_board.store

import android.graphics.Typeface
import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton

internal class SkipButtonStyle(private val face: Typeface) : (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        button.typeface =face
        button.setTextColor(button.context.getColor(R.color.colorAccent))
        button.setBackgroundColor(button.context.getColor(R.color.colorPrimaryDark))
    }
}
