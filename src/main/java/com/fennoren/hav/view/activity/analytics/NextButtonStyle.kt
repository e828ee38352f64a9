/*
 * Styling callback for a MaterialButton that applies the given typeface and sets dark-primary text
 * on an accent background, the reverse of SkipButtonStyle's colours.
 */
package com.fennoren.hav.view.activity.analytics

import android.graphics.Typeface

import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton

class NextButtonStyle(private val face: Typeface) :
    Function1<MaterialButton, Unit> {
    override fun invoke(btn: MaterialButton) {
        btn.typeface = face
        btn.setTextColor(btn.context.getColor(R.color.colorPrimaryDark))
        btn.setBackgroundColor(btn.context.getColor(R.color.colorAccent))
    }
}
