/*
 * Configures the challenge step of the home tutorial, which highlights binding.txtHomeHavHead with
 * the challenge description. TutorialSequence creates this config with the same
 * MaterialIntroSequence that it is added to. So invoke does two things: it switches next and skip
 * on for that shared sequence, and it fills in the per-step MaterialIntroConfiguration it is
 * given. The two buttons are styled by ChallengeSkipStyling and ChallengeNextStyling, which share
 * one typeface.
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

internal class ChallengeConfig(private val sequence: MaterialIntroSequence, private val fragment: HomeFragment, private val face: Typeface) :
    Lambda<Unit>(1), Function1<MaterialIntroConfiguration, Unit> {

    override fun invoke(materialIntroConfig: MaterialIntroConfiguration) {
        // The view id is a string specific to this step; the wallet and invite steps each use
        // their own.
        materialIntroConfig.setViewId("txtHomeHavHead")
        materialIntroConfig.setDismissOnTouch(true)
        sequence.setShowNext(true)
        sequence.setShowSkip(true)
        materialIntroConfig.setNextText(fragment.getString(R.string.next))
        materialIntroConfig.setSkipText(fragment.getString(R.string.skip))
        materialIntroConfig.setSkipButtonStyling(ChallengeSkipStyling(face))
        materialIntroConfig.setNextButtonStyling(ChallengeNextStyling(face))
        materialIntroConfig.setSkipLocation(SkipLocation.BOTTOM_LEFT)
        materialIntroConfig.setNextLocation(NextLocation.BOTTOM_RIGHT)
        materialIntroConfig.setInfoText(fragment.getString(R.string.home_hav_challenge_target_description))
        materialIntroConfig.setInfoCardBackgroundColor(Color.WHITE)
        materialIntroConfig.setHelpIconEnabled(false)
        // fragment.context is null once the fragment is detached, so the mask then falls back to
        // Color.BLACK and the dot icon below to Color.RED.
        materialIntroConfig.setMaskColor(fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK)
        materialIntroConfig.setInfoTextColor(Color.BLACK)
        materialIntroConfig.setDotIconColor(fragment.context?.getColor(R.color.dot_icon_bg) ?: Color.RED)
        materialIntroConfig.setShapeType(ShapeType.RECTANGLE)
        materialIntroConfig.setTargetView(fragment.binding.txtHomeHavHead)
    }
}
