/*
 * Runs as the background part of the wallet check. It reads the stored score row and copies its
 * coins, bounz and gems into Ref holders shared with the caller. Through Anko's onComplete it then
 * hands the same holders to WalletEmptyCheckComplete on the UI thread.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.onComplete

internal class WalletEmptyCheckAsync(
    private val score: Ref.ObjectRef<ScoreEntity>,
    private val fragment: HomeFragment,
    private val totalCoin: Ref.IntRef,
    private val totalBounz: Ref.LongRef,
    private val totalGems: Ref.IntRef
) : ((AnkoAsyncContext<HomeFragment>) -> Unit) {
    override fun invoke(asyncContext: AnkoAsyncContext<HomeFragment>) {
        // check wallet data here
        score.element =
            AppDatabase.getInstance(fragment.actContext).scoreDao().selectScoreData()
        // When no score row exists, the three totals keep whatever values the caller put in them
        // before starting the task.
        score.element?.let {
            totalCoin.element = it.coins
            totalBounz.element = it.bounz
            totalGems.element = it.gems
        }

        asyncContext.onComplete(WalletEmptyCheckComplete(fragment, totalBounz, totalCoin, totalGems))
    }

}
