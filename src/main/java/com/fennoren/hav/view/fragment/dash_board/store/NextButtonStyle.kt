/*
 * Styles a showcase Next button with the given typeface and dark primary text on an accent
 * background, the reverse of SkipButtonStyle's colours.
 */
package com.fennoren.hav.view.fragment.dash_board.store

import android.graphics.Typeface
import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton

internal class NextButtonStyle(private val face:Typeface) : (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        button.typeface =face
        button.setTextColor(button.context.getColor(R.color.colorPrimaryDark))
        button.setBackgroundColor(button.context.getColor(R.color.colorAccent))
    }
}
