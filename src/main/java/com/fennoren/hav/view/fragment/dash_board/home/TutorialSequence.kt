/*
 * Fills a MaterialIntroSequence with the home tutorial steps, added in display order: wallet, then
 * invite, then challenge. Each step receives this same sequence, fragment and typeface, so every
 * step can toggle shared flags and all steps share one font.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import android.graphics.Typeface
import co.jithin.showcaseview.sequence.MaterialIntroSequence
import kotlin.jvm.internal.Lambda

internal class TutorialSequence(private val fragment: HomeFragment, private val face: Typeface) : Lambda<Unit>(1),
    Function1<MaterialIntroSequence, Unit> {

    override fun invoke(materialIntroSequence: MaterialIntroSequence) {
        materialIntroSequence.addConfig(WalletConfig(materialIntroSequence, fragment, face))
        materialIntroSequence.addConfig(InviteConfig(materialIntroSequence, fragment, face))
        materialIntroSequence.addConfig(ChallengeConfig(materialIntroSequence, fragment, face))
    }
}
