/*
 * Configures the invite step of the home tutorial, which highlights binding.viewInviteFriend with
 * the invite description. Like the other step configs, it turns next and skip on for the
 * MaterialIntroSequence it was built with, which is the sequence it belongs to. It then fills the
 * per-step configuration with localized button labels, InviteSkipStyling and InviteNextStyling,
 * bottom-left and bottom-right button placement, a white info card and a rectangular highlight.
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
import kotlin.jvm.internal.Lambda

internal class InviteConfig(private val sequence: MaterialIntroSequence, private val fragment: HomeFragment, private val face: Typeface) :
    Lambda<Unit>(1), Function1<MaterialIntroConfiguration, Unit> {

    override fun invoke(materialIntroConfig: MaterialIntroConfiguration) {
        sequence.setShowNext(true)
        sequence.setShowSkip(true)
        materialIntroConfig.setNextText(fragment.getString(R.string.next))
        materialIntroConfig.setSkipText(fragment.getString(R.string.skip))
        materialIntroConfig.setSkipButtonStyling(InviteSkipStyling(face))
        materialIntroConfig.setNextButtonStyling(InviteNextStyling(face))
        materialIntroConfig.setSkipLocation(SkipLocation.BOTTOM_LEFT)
        materialIntroConfig.setNextLocation(NextLocation.BOTTOM_RIGHT)
        // The view id is a string specific to this step, as in the wallet and challenge steps.
        materialIntroConfig.setViewId("viewInviteFriend")
        materialIntroConfig.setDismissOnTouch(true)
        // When the fragment has no context, the mask color falls back to Color.BLACK and the dot
        // icon color to Color.RED.
        materialIntroConfig.setMaskColor(fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK)
        materialIntroConfig.setInfoText(fragment.getString(R.string.home_invite_target_description))
        materialIntroConfig.setInfoCardBackgroundColor(Color.WHITE)
        materialIntroConfig.setHelpIconEnabled(false)
        materialIntroConfig.setInfoTextColor(Color.BLACK)
        materialIntroConfig.setDotIconColor(fragment.context?.getColor(R.color.dot_icon_bg) ?: Color.RED)
        materialIntroConfig.setShapeType(ShapeType.RECTANGLE)
        materialIntroConfig.setTargetView(fragment.binding.viewInviteFriend)
    }
}
