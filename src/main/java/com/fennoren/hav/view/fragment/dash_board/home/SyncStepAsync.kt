/*
 * Deletes cached entries whose API names are listed in HavCacheUtil.activityRefreshApis through
 * the app database's cache DAO, and it ignores the Anko async context it receives.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.data_base.AppDatabase
import org.jetbrains.anko.AnkoAsyncContext

internal object SyncStepAsync : ((AnkoAsyncContext<HomeFragment>) -> Unit) {
    override fun invoke(asyncContext: AnkoAsyncContext<HomeFragment>) {
        AppDatabase.getInstance(HavApp.gContext)
            .havCacheDao().deleteCacheByApiNames(HavCacheUtil.activityRefreshApis)
    }

}
