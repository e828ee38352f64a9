/*
 * Checks under Robolectric that a score written through DBCommunication.score reaches the score
 * table and that EntityRepo.getScore then serves it as LiveData. DAO calls go through offMain
 * because Room rejects queries on the main thread. waitFor pumps the main looper until the
 * asynchronous write and the LiveData emission have happened.
 */
package com.fennoren.hav

import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.DBCommunication
import com.fennoren.hav.data.data_base.EntityRepo
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBaseTest {

    @Test
    fun scoreWrittenBySyncIsReadBackByTheRepo() {
        val app = RuntimeEnvironment.getApplication()
        val dao = AppDatabase.getInstance(app).scoreDao()
        offMain { dao.insertScore(ScoreEntity()) } // the row the splash seeds
        DBCommunication.score(app, ScoreEntity(badges = 2, gems = 5, coins = 120, bounz = 7L))
        // Polls the stored row until its coin count is 120, which shows the update has replaced
        // the seeded values.
        waitFor("score update") { offMain { dao.selectScoreData() }.coins == 120 }

        val score = EntityRepo().getScore(app)
        waitFor("score read") { score.value != null }
        assertEquals(120, score.value!!.coins)
        assertEquals(5, score.value!!.gems)
        assertEquals(7L, score.value!!.bounz)
    }
}
