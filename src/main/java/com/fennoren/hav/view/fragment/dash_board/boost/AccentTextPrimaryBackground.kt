package com.fennoren.hav.view.fragment.dash_board.boost

import android.graphics.Typeface
import com.fennoren.hav.R
import com.google.android.material.button.MaterialButton

/**
 * Styles a button with the given typeface, accent text color and primary dark background.
 * */
class AccentTextPrimaryBackground(
    private val face: Typeface
) : (MaterialButton) -> Unit {

    /**
     * Colors are resolved through the button's own context, so this needs no fragment and follows
     * that context's theme.
     */
    override fun invoke(button: MaterialButton) {
        button.typeface = face
        button.setTextColor(button.context.getColor(R.color.colorAccent))
        button.setBackgroundColor(button.context.getColor(R.color.colorPrimaryDark))
    }
}
