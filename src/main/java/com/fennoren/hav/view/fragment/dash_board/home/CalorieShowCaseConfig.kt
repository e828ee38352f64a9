/*
 * Fills a MaterialIntroConfiguration for the showcase step that highlights HomeFragment's calorie
 * view with a rectangle. It sets the info text, a white card, skip at bottom left and next at
 * bottom right, and styles the buttons with CalorieSkipStyle and CalorieNextStyle. It also changes
 * a flag on the shared sequence passed in.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import android.graphics.Color
import android.graphics.Typeface
import co.jithin.showcaseview.MaterialIntroConfiguration
import co.jithin.showcaseview.sequence.MaterialIntroSequence
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import co.jithin.showcaseview.shape.ShapeType
import com.fennoren.hav.R

internal class CalorieShowCaseConfig(
    private val fragment: HomeFragment,
    private val sequence: MaterialIntroSequence,
    private val face: Typeface
) : ((MaterialIntroConfiguration) -> Unit) {
    override fun invoke(config: MaterialIntroConfiguration) {
        config.apply {
            viewId = "viewCalorie"
            infoText = fragment.getString(R.string.home_cal_target_description)
            infoCardBackgroundColor = Color.WHITE
            showOnlyOnce = false
            // Sets skip on the shared sequence rather than on this config, and unlike
            // PrevShowCaseConfig and ProfileShowCaseConfig it leaves the sequence's showNext
            // unchanged.
            sequence.showSkip = true
            nextText = fragment.getString(R.string.next)
            skipText = fragment.getString(R.string.skip)
            skipButtonStyling = CalorieSkipStyle(face)
            nextButtonStyling = CalorieNextStyle(face)
            skipLocation =
                SkipLocation.BOTTOM_LEFT
            nextLocation =
                NextLocation.BOTTOM_RIGHT
            dismissOnTouch = true
            helpIconEnabled = false
            // Falls back to black when the fragment's context is null, and the dot color below
            // falls back to red for the same reason.
            maskColor =
                fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
            infoTextColor = Color.BLACK
            dotIconColor =
                fragment.context?.getColor(R.color.dot_icon_bg) ?: Color.RED
            shapeType = ShapeType.RECTANGLE
            targetView = fragment.binding.viewCalorie
        }
    }

}
