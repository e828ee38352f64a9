/*
 * Fills a MaterialIntroConfiguration for the showcase step that targets the first day view inside
 * the fragment's calendar layout with a rectangle. It turns on both next and skip for the shared
 * sequence and styles the buttons with PrevSkipStyle and PrevNextStyle. Skip goes at bottom left
 * and next at bottom right. Mask and dot colors come from resources, with black and red used when
 * the fragment has no context.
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

internal class PrevShowCaseConfig(
    private val sequence: MaterialIntroSequence,
    private val fragment: HomeFragment,
    private val face: Typeface
) : ((MaterialIntroConfiguration) -> Unit) {

    override fun invoke(config: MaterialIntroConfiguration) {
        config.apply {
            viewId = "preA"
            sequence.showNext = true
            sequence.showSkip = true
            nextText = fragment.getString(R.string.next)
            skipText = fragment.getString(R.string.skip)
            skipButtonStyling = PrevSkipStyle(face)
            nextButtonStyling = PrevNextStyle(face)
            skipLocation =
                SkipLocation.BOTTOM_LEFT
            nextLocation =
                NextLocation.BOTTOM_RIGHT
            infoText = fragment.getString(R.string.home_prev_target_description)
            infoCardBackgroundColor = Color.WHITE
            helpIconEnabled = false
            maskColor =
                fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
            dismissOnTouch = true
            shapeType = ShapeType.RECTANGLE
            infoTextColor = Color.BLACK
            // Adds spacing around the highlighted view, and only this step sets it, since the
            // calorie and profile configs leave padding unset.
            padding = 30
            dotIconColor =
                fragment.context?.getColor(R.color.dot_icon_bg) ?: Color.RED
            this.targetView = fragment.binding.lytCalender.lytDayOne
        }
    }

}
