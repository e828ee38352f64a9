/*
 * Styling callback for a MaterialButton that applies the given typeface and sets accent text on a
 * dark-primary background, mirroring NextButtonStyle with the colours swapped.
 */
package com.fennoren.hav.view.activity.analytics

import android.graphics.Typeface

import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton

class SkipButtonStyle(private val face: Typeface) :
    Function1<MaterialButton, Unit> {
    override fun invoke(btn: MaterialButton) {
        btn.typeface = face
        btn.setTextColor(btn.context.getColor(R.color.colorAccent))
        btn.setBackgroundColor(btn.context.getColor(R.color.colorPrimaryDark))
    }
}
