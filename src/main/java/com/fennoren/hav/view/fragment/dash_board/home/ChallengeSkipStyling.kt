/*
 * Styles the challenge step's skip button with the next button's colors swapped: colorAccent text
 * on a colorPrimaryDark fill, using the shared typeface and the button's own context.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import android.graphics.Typeface
import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Lambda

internal class ChallengeSkipStyling(private val face: Typeface) : Lambda<Unit>(1), Function1<MaterialButton, Unit> {
    override fun invoke(button: MaterialButton) {
        button.typeface = face
        button.setTextColor(button.context.getColor(R.color.colorAccent))
        button.setBackgroundColor(button.context.getColor(R.color.colorPrimaryDark))
    }
}
