/*
 * Sets up the showcase step that highlights the store fragment's top bar. It sets the Next and
 * Skip labels from fragment strings, gives both button styles one shared typeface, places the
 * buttons in the bottom corners, and sets the info text and colours. When invoked with a
 * MaterialIntroConfiguration, it also turns on Next and Skip for the sequence it was built with.
 * It calls getString and reads fragment.binding, so it has to run while the fragment is attached
 * and its view is bound.
 */
package com.fennoren.hav.view.fragment.dash_board.store

import android.graphics.Color
import android.graphics.Typeface
import co.jithin.showcaseview.MaterialIntroConfiguration
import co.jithin.showcaseview.sequence.MaterialIntroSequence
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import co.jithin.showcaseview.shape.ShapeType
import com.fennoren.hav.R

internal class StoreShowCaseConfig(
    private val sequence: MaterialIntroSequence,
    private val fragment: StoreFragment,
    private val face:Typeface,
) :
    (MaterialIntroConfiguration) -> Unit {
    override fun invoke(config: MaterialIntroConfiguration) {
        sequence.showNext = true
        sequence.showSkip = true
        config.nextText = fragment.getString(R.string.next)
        config.skipText = fragment.getString(R.string.skip)
        config.skipButtonStyling = SkipButtonStyle(face)
        config.nextButtonStyling = NextButtonStyle(face)
        config.skipLocation = SkipLocation.BOTTOM_LEFT
        config.nextLocation = NextLocation.BOTTOM_RIGHT
        config.viewId = "topBarStore"
        config.infoText = fragment.getString(R.string.store_target_description)
        config.infoCardBackgroundColor = Color.WHITE
        config.shapeType = ShapeType.RECTANGLE
        config.isHelpIconEnabled = false
        config.isDismissOnTouch = true
        config.infoTextColor = Color.BLACK
        // Without a context, the mask colour falls back to black and the dot colour to red.
        config.maskColor = fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK

        config.dotIconColor = fragment.context?.getColor(R.color.dot_icon_bg) ?: Color.RED
        config.targetView = fragment.binding.topBarStore
    }
}
