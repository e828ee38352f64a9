/*
 * Configures one step of an intro walkthrough on the analytics screen. It first enables next and
 * skip buttons on the whole sequence. It then fills the step's configuration with localized texts,
 * the two button styling callbacks sharing one typeface, fixed button positions and colours, and
 * the activity's top bar as the highlighted target.
 */
package com.fennoren.hav.view.activity.analytics

import android.graphics.Color
import android.graphics.Typeface

import co.jithin.showcaseview.MaterialIntroConfiguration
import co.jithin.showcaseview.sequence.MaterialIntroSequence
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import co.jithin.showcaseview.shape.ShapeType

import com.fennoren.hav.R

class ShowCaseConfigurator(
    private val sequence: MaterialIntroSequence,
    private val activity: UserAnalyticsActivity,
    private val face: Typeface
) : Function1<MaterialIntroConfiguration, Unit> {

    override fun invoke(config: MaterialIntroConfiguration) {
        // These flags are set on the sequence, not on this step's config, so they apply at
        // sequence level and are set again each time this block runs.
        sequence.setShowNext(true)
        sequence.setShowSkip(true)

        config.run {
            setNextText(activity.getString(R.string.next))
            setSkipText(activity.getString(R.string.skip))
            setSkipButtonStyling(SkipButtonStyle(face))
            setNextButtonStyling(NextButtonStyle(face))
            setSkipLocation(SkipLocation.BOTTOM_LEFT)
            setNextLocation(NextLocation.BOTTOM_RIGHT)
            // The view id is a plain string. The real target comes from the activity's binding at
            // the end, so the binding must already exist when this runs.
            setViewId("topBarAnalytics")
            setInfoText(activity.getString(R.string.home_prev_page_target_description))
            setInfoCardBackgroundColor(Color.WHITE)
            setShapeType(ShapeType.RECTANGLE)
            setHelpIconEnabled(false)
            // Touching anywhere dismisses the step, in addition to the skip and next buttons.
            setDismissOnTouch(true)
            setInfoTextColor(Color.BLACK)
            setMaskColor(activity.getColor(R.color.show_case_bg))
            setDotIconColor(activity.getColor(R.color.dot_icon_bg))
            setTargetView(activity.binding.topBarAnalytics)
        }
    }
}
