/*
 * Builds the sequence step that frames the stepthon background image in a rectangle, with an
 * explanation card and skip and next buttons. invoke enables both buttons on the shared sequence
 * and then sets every field of the config. The button colors are swapped between skip and next.
 * The texts come from the fragment's string resources, which need an attached fragment. Colors are
 * read through the fragment's nullable context, with fixed fallbacks.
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

class StepthonShowCase(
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
            // Skip uses accent text on primary dark, and next below uses the reverse.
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
            // This matches binding.imgStepthonBg, the view assigned to targetView at the end.
            viewId = "imgStepthonBg"
            shapeType = ShapeType.RECTANGLE
            infoText = fragment.getString(R.string.txt_boost_exp)
            infoCardBackgroundColor = Color.WHITE
            isHelpIconEnabled = false
            // A touch anywhere closes this step.
            isDismissOnTouch = true
            // A null context gives a black mask and a white dot icon.
            maskColor = fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
            infoTextColor = Color.BLACK
            dotIconColor = fragment.context?.getColor(R.color.dot_icon_white_bg) ?: Color.WHITE
            targetView = fragment.binding.imgStepthonBg
        }
    }
}
