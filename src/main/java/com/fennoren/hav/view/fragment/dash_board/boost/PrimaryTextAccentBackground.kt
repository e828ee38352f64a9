package com.fennoren.hav.view.fragment.dash_board.boost

import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton

/**
 * Styles a button with primary dark text color on an accent background color.
 * */
object PrimaryTextAccentBackground : (MaterialButton) -> Unit {

    /**
     * Leaves the typeface unchanged, unlike AccentTextPrimaryBackground. It holds no state, so one
     * object serves every button.
     */
    override fun invoke(button: MaterialButton) {
        button.setTextColor(button.context.getColor(R.color.colorPrimaryDark))
        button.setBackgroundColor(button.context.getColor(R.color.colorAccent))
    }
}
