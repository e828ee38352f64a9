/*
 * Deletes cached rows for every API listed in HavCacheUtil.preSignUpRefreshApis from the app
 * database. It is typed as a function of an Anko async context for WalletActivity, and that
 * context is not used.
 */
package com.fennoren.hav.view.activity.wallet

import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.data_base.AppDatabase
import org.jetbrains.anko.AnkoAsyncContext

object PreSignUpCacheCleaner : (AnkoAsyncContext<WalletActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<WalletActivity>) {
        AppDatabase.getInstance(HavApp.gContext).havCacheDao()
            .deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
    }
}
