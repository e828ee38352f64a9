/*
 * Configures one step of a MaterialIntroSequence that puts a rectangular mask over the fragment's
 * scratch image and shows an info card beside it. invoke first turns on the sequence's next and
 * skip buttons. It then fills the config with button texts, styling and placement, the target view
 * and its id, and the info text and colors. It reads strings and colors from BoostFragment, and
 * Fragment.getString requires the fragment to be attached.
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

class ScratchShowCase(
    private val sequence: MaterialIntroSequence,
    private val fragment: BoostFragment,
    private val face: Typeface
) : (MaterialIntroConfiguration) -> Unit {

    override fun invoke(config: MaterialIntroConfiguration) {
        // These flags are set on the sequence object, not on this step's config.
        sequence.showNext = true
        sequence.showSkip = true
        config.apply {
            nextText = fragment.getString(R.string.next)
            skipText = fragment.getString(R.string.skip)
            // This is the same accent text on primary dark background that
            // AccentTextPrimaryBackground applies.
            setSkipButtonStyling { button ->
                button.typeface = face
                button.setTextColor(button.context.getColor(R.color.colorAccent))
                button.setBackgroundColor(button.context.getColor(R.color.colorPrimaryDark))
            }
            // This reverses the skip colors, as PrimaryTextAccentBackground does, and also sets
            // the typeface.
            setNextButtonStyling { button ->
                button.typeface = face
                button.setTextColor(button.context.getColor(R.color.colorPrimaryDark))
                button.setBackgroundColor(button.context.getColor(R.color.colorAccent))
            }
            skipLocation = SkipLocation.BOTTOM_LEFT
            nextLocation = NextLocation.BOTTOM_RIGHT
            // This string matches the binding property assigned to targetView below.
            viewId = "imgScratchedView"
            shapeType = ShapeType.RECTANGLE
            infoText = fragment.getString(R.string.txt_scratch_hear)
            infoCardBackgroundColor = Color.WHITE
            isHelpIconEnabled = false
            isDismissOnTouch = true
            infoTextColor = Color.BLACK
            // If the fragment has no context, the mask falls back to black and the dot to white.
            maskColor = fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
            dotIconColor = fragment.context?.getColor(R.color.dot_icon_white_bg) ?: Color.WHITE
            targetView = fragment.binding.imgScratchedView
        }
    }
}
