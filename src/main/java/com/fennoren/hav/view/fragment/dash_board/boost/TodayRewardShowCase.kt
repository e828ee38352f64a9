/*
 * Sets up the sequence step that highlights the fragment's today-reward view with a rectangular
 * mask and a white info card with black text. invoke turns on next and skip for the whole sequence
 * and then writes this step's texts, button styling, placement, shape and colors into the config.
 * It matches the scratch and stepthon steps except for the target and its text and its dot icon
 * color. Strings come from Fragment.getString, which requires the fragment to be attached.
 */
package com.fennoren.hav.view.fragment.dash_board.boost

import android.graphics.Color
import android.graphics.Typeface
import co.jithin.showcaseview.MaterialIntroConfiguration
import co.jithin.showcaseview.sequence.MaterialIntroSequence
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import co.jithin.showcaseview.shape.ShapeType
import com.fennoren.hav.R

class TodayRewardShowCase(
    private val sequence: MaterialIntroSequence,
    private val fragment: BoostFragment,
    private val face: Typeface
) : (MaterialIntroConfiguration) -> Unit {

    override fun invoke(config: MaterialIntroConfiguration) {
        sequence.showNext = true
        sequence.showSkip = true
        config.apply {
            nextText = fragment.getString(R.string.next)
            skipText = fragment.getString(R.string.skip)
            // The skip button has accent text on a primary dark background, and the next button
            // below has the inverse.
            setSkipButtonStyling { button ->
                button.typeface = face
                button.setTextColor(button.context.getColor(R.color.colorAccent))
                button.setBackgroundColor(button.context.getColor(R.color.colorPrimaryDark))
            }
            setNextButtonStyling { button ->
                button.typeface = face
                button.setTextColor(button.context.getColor(R.color.colorPrimaryDark))
                button.setBackgroundColor(button.context.getColor(R.color.colorAccent))
            }
            skipLocation = SkipLocation.BOTTOM_LEFT
            nextLocation = NextLocation.BOTTOM_RIGHT
            // This is the same name as the binding property given to targetView below.
            viewId = "viewTodayReward"

            infoText = fragment.getString(R.string.txt_daily_reward)
            infoCardBackgroundColor = Color.WHITE
            shapeType = ShapeType.RECTANGLE
            isHelpIconEnabled = false

            infoTextColor = Color.BLACK
            isDismissOnTouch = true
            maskColor = fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
            // Unlike the other two steps, this reads dot_icon_bg and falls back to red, not white,
            // when the context is null.
            dotIconColor = fragment.context?.getColor(R.color.dot_icon_bg) ?: Color.RED

            targetView = fragment.binding.viewTodayReward
        }
    }
}
