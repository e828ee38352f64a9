/*
 * Fills a MaterialIntroConfiguration for the showcase step on HomeFragment's profile image. It
 * turns on next and skip for the shared sequence and sets the info text, a white card and the
 * button positions. It takes colors from resources and falls back to black and red when the
 * fragment has no context. Unlike CalorieShowCaseConfig and PrevShowCaseConfig it sets no
 * shapeType, so the highlight keeps whatever shape the configuration already holds.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import android.graphics.Color
import android.graphics.Typeface
import co.jithin.showcaseview.MaterialIntroConfiguration
import co.jithin.showcaseview.sequence.MaterialIntroSequence
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import com.fennoren.hav.R

internal class ProfileShowCaseConfig(
    private val sequence: MaterialIntroSequence,
    private val fragment: HomeFragment,
    private val face: Typeface
) : ((MaterialIntroConfiguration) -> Unit) {

    override fun invoke(config: MaterialIntroConfiguration) {
        config.apply {
            viewId = "imgProfile"
            sequence.showNext = true
            sequence.showSkip = true
            nextText = fragment.getString(R.string.next)
            skipText = fragment.getString(R.string.skip)
            // Uses ShowCaseSkipStyling and ShowCaseNextStyling, where the other two configs use
            // their own per-step style classes.
            skipButtonStyling = ShowCaseSkipStyling(face)
            nextButtonStyling = ShowCaseNextStyling(face)
            skipLocation =
                SkipLocation.BOTTOM_LEFT
            nextLocation =
                NextLocation.BOTTOM_RIGHT
            infoText = fragment.getString(R.string.home_profile_target_description)
            infoCardBackgroundColor = Color.WHITE
            helpIconEnabled = false
            maskColor =
                fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
            dismissOnTouch = true
            infoTextColor = Color.BLACK
            dotIconColor =
                fragment.context?.getColor(R.color.dot_icon_bg) ?: Color.RED
            this.targetView = fragment.binding.imgProfile
        }
    }

}
