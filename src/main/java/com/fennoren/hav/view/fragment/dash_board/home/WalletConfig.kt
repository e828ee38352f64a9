/*
 * Configures the wallet step, the first step of the home tutorial, which highlights
 * binding.viewWallet with the wallet description. It is built with the MaterialIntroSequence it
 * joins, and it turns next and skip on for that whole sequence. It then fills the per-step
 * configuration with localized labels, WalletSkipStyling and WalletNextStyling, button placement,
 * colors and a rectangular highlight.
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

// wallet -----------------------------------------------------------------
internal class WalletConfig(private val sequence: MaterialIntroSequence, private val fragment: HomeFragment, private val face: Typeface) :
    Lambda<Unit>(1), Function1<MaterialIntroConfiguration, Unit> {

    override fun invoke(materialIntroConfig: MaterialIntroConfiguration) {
        // The view id is a string specific to this step; the invite and challenge steps each use
        // their own.
        materialIntroConfig.setViewId("viewWallet")
        materialIntroConfig.setDismissOnTouch(true)
        sequence.setShowNext(true)
        sequence.setShowSkip(true)
        materialIntroConfig.setNextText(fragment.getString(R.string.next))
        materialIntroConfig.setSkipText(fragment.getString(R.string.skip))
        materialIntroConfig.setSkipButtonStyling(WalletSkipStyling(face))
        materialIntroConfig.setNextButtonStyling(WalletNextStyling(face))
        materialIntroConfig.setSkipLocation(SkipLocation.BOTTOM_LEFT)
        materialIntroConfig.setNextLocation(NextLocation.BOTTOM_RIGHT)
        // fragment.context is null once the fragment is detached, so the mask color then falls
        // back to Color.BLACK.
        materialIntroConfig.setMaskColor(
            fragment.context?.getColor(R.color.show_case_bg) ?: Color.BLACK
        )
        materialIntroConfig.setInfoText(fragment.getString(R.string.home_wallet_target_description))
        materialIntroConfig.setInfoCardBackgroundColor(Color.WHITE)
        materialIntroConfig.setHelpIconEnabled(false)
        materialIntroConfig.setInfoTextColor(Color.BLACK)
        // Unlike the invite and challenge steps, this step uses the dot_icon_white_bg color, with
        // Color.WHITE as the fallback when there is no context.
        materialIntroConfig.setDotIconColor(fragment.context?.getColor(R.color.dot_icon_white_bg) ?: Color.WHITE)
        materialIntroConfig.setShapeType(ShapeType.RECTANGLE)
        materialIntroConfig.setTargetView(fragment.binding.viewWallet)
    }
}
