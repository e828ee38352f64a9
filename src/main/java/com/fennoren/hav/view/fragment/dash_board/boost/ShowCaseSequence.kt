/*
 * Builds the guided tour of the boost dashboard by adding highlight steps to a
 * MaterialIntroSequence. An instance is itself a function that takes the sequence, so it can be
 * passed wherever a lambda that configures the sequence is expected. invoke adds three steps built
 * by separate show-case classes, then up to three inline steps. The inline steps share one look
 * (white info card, black text, accent and dark buttons, skip bottom-left, next bottom-right) and
 * differ only in target view, id and text. The subscription in the given response decides whether
 * the start step is added.
 */
package com.fennoren.hav.view.fragment.dash_board.boost

import android.graphics.Color
import android.graphics.Typeface

import co.jithin.showcaseview.sequence.MaterialIntroSequence
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import co.jithin.showcaseview.shape.ShapeType

import com.fennoren.hav.R
import com.fennoren.hav.model.responds.boost.StepathonResponds

/**
 * responds decides whether the start step is included, fragment supplies the strings, colours and
 * bound views, and face is set on the skip button text of every inline step.
 */
class ShowCaseSequence(
    private val responds: StepathonResponds,
    private val fragment: BoostFragment,
    private val face: Typeface
) : (MaterialIntroSequence) -> Unit{
    /**
     * Steps are added in call order: today's reward, scratch and stepathon, then the start button
     * when there is no subscription, then the teaser video, then the rules info. This adds five
     * steps when a subscription exists and six when it does not.
     */
    override fun invoke(sequence: MaterialIntroSequence) {
        sequence.addConfig(TodayRewardShowCase(sequence, fragment, face))

        sequence.addConfig(ScratchShowCase(sequence, fragment, face))

        sequence.addConfig(StepthonShowCase(sequence, fragment, face))

        // The start step is only shown when there is no subscription yet
        if(responds.subscription ==null){
            sequence.addConfig {
                // showNext and showSkip are set on the sequence, not on the step being built, so
                // every inline block writes them again on the same shared object.
                sequence.showNext = true
                sequence.showSkip = true
                this.setNextText(fragment.getString(R.string.next))
                this.setSkipText(fragment.getString(R.string.skip))
                // The styling lambdas run with the button as receiver, so this.context there is
                // the button's own context, unlike the nullable fragment.context used further
                // down.
                this.setSkipButtonStyling {
                    this.typeface = face
                    this.setTextColor(this.context.getColor(R.color.colorAccent))
                    this.setBackgroundColor(this.context.getColor(R.color.colorPrimaryDark))
                }
                this.setNextButtonStyling {
                    this.setTextColor(this.context.getColor(R.color.colorPrimaryDark))
                    this.setBackgroundColor(this.context.getColor(R.color.colorAccent))
                }
                this.skipLocation = SkipLocation.BOTTOM_LEFT
                this.nextLocation = NextLocation.BOTTOM_RIGHT
                // This id string matches the binding property set as targetView at the end of the
                // block, so both must change together if the view is renamed.
                this.viewId = "imgStartStepathon"
                this.shapeType = ShapeType.RECTANGLE
                this.infoText = fragment.getString(R.string.txt_click_to_begin)
                this.infoCardBackgroundColor = Color.WHITE
                this.isHelpIconEnabled = false
                this.isDismissOnTouch = true
                // fragment.context is null when the fragment is not attached. In that case the
                // mask falls back to black and the dot icon to white.
                this.maskColor = fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
                this.infoTextColor = Color.BLACK
                this.dotIconColor = fragment.context?.getColor(R.color.dot_icon_white_bg) ?: Color.WHITE
                this.targetView = fragment.binding.imgStartStepathon
            }
        }

        // This step is added whatever the subscription state and highlights the teaser video view.
        sequence.addConfig {
            sequence.showNext = true
            sequence.showSkip = true
            this.setNextText(fragment.getString(R.string.next))
            this.setSkipText(fragment.getString(R.string.skip))
            this.setSkipButtonStyling {
                this.typeface = face
                this.setTextColor(this.context.getColor(R.color.colorAccent))
                this.setBackgroundColor(this.context.getColor(R.color.colorPrimaryDark))
            }
            this.setNextButtonStyling {
                this.setTextColor(this.context.getColor(R.color.colorPrimaryDark))
                this.setBackgroundColor(this.context.getColor(R.color.colorAccent))
            }
            this.skipLocation = SkipLocation.BOTTOM_LEFT
            this.nextLocation = NextLocation.BOTTOM_RIGHT
            this.viewId = "imgBoostYoutube"
            this.shapeType = ShapeType.RECTANGLE
            this.infoText = fragment.getString(R.string.txt_watch_teaser)
            this.infoCardBackgroundColor = Color.WHITE
            this.isHelpIconEnabled = false
            this.isDismissOnTouch = true
            this.maskColor = fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
            this.infoTextColor = Color.BLACK
            this.dotIconColor = fragment.context?.getColor(R.color.dot_icon_white_bg) ?: Color.WHITE
            this.targetView = fragment.binding.imgBoostYoutube
        }

        // This is the last step added. It highlights the rules info view and is added
        // unconditionally.
        sequence.addConfig {
            sequence.showNext = true
            sequence.showSkip = true
            this.setNextText(fragment.getString(R.string.next))
            this.setSkipText(fragment.getString(R.string.skip))
            this.setSkipButtonStyling {
                this.typeface = face
                this.setTextColor(this.context.getColor(R.color.colorAccent))
                this.setBackgroundColor(this.context.getColor(R.color.colorPrimaryDark))
            }
            this.setNextButtonStyling {
                this.setTextColor(this.context.getColor(R.color.colorPrimaryDark))
                this.setBackgroundColor(this.context.getColor(R.color.colorAccent))
            }
            this.skipLocation = SkipLocation.BOTTOM_LEFT
            this.nextLocation = NextLocation.BOTTOM_RIGHT
            this.viewId = "imgBoostInfo"
            this.shapeType = ShapeType.RECTANGLE
            this.infoText = fragment.getString(R.string.txt_view_rule)
            this.infoCardBackgroundColor = Color.WHITE
            this.isHelpIconEnabled = false
            this.isDismissOnTouch = true
            this.maskColor = fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
            this.infoTextColor = Color.BLACK
            this.dotIconColor = fragment.context?.getColor(R.color.dot_icon_white_bg) ?: Color.WHITE
            this.targetView = fragment.binding.imgBoostInfo
        }
    }
}
