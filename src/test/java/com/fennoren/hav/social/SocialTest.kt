/*
 * Covers the Social tab's family list end to end against the fake backend. The first test adds a
 * member by HAV id through AddMemberDialog. An unknown id is refused with a toast; Bob's id is
 * accepted. The test then checks the list and the backend membership and removes Bob again with a
 * long press and RemoveMemberDialog. Finally it walks steps so that Home's upload changes Social's
 * average. The second test seeds the family link on the server and drops the cached social lists
 * so the tab refetches. It closes the remove dialog before the reply and checks that the removal
 * still completes.
 */
package com.fennoren.hav.social

import android.view.View
import android.widget.TextView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.home.settle
import com.fennoren.hav.home.walk
import com.fennoren.hav.offMain
import com.fennoren.hav.profile.dashboard
import com.fennoren.hav.profile.home
import com.fennoren.hav.profile.me
import com.fennoren.hav.profile.otherUser
import com.fennoren.hav.profile.row
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.dialog.AddMemberDialog
import com.fennoren.hav.view.dialog.RemoveMemberDialog
import com.fennoren.hav.view.fragment.dash_board.social.SocialFragment
import com.fennoren.hav.waitFor
import com.google.android.gms.fitness.Fitness
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SocialTest {

    @Test
    fun familyMemberAddedByHavIdIsListedAndRemovedAgain() {
        val backend = startBackend()
        try {
            val bob = otherUser(backend, "Bob Walker", "HAVBOB12")
            val dash = dashboard("ann@example.com")
            dash.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_social
            val social = dash.supportFragmentManager.fragments.filterIsInstance<SocialFragment>().single()
            // Waiting for a number in the average field ensures the tab has finished its first
            // load before any dialog is opened.
            waitFor("my average steps") { social.binding.tvMyAvgSteps.text.toString().toIntOrNull() != null }
            // This tab's dialogs live in the fragment's child manager, not the activity's.
            fun shown(tag: String) = social.childFragmentManager.findFragmentByTag(tag)

            social.binding.ivAddFamily.performClick()
            waitFor("add dialog") { shown("add_member_alert")?.view != null }
            val add = shown("add_member_alert") as AddMemberDialog
            add.binding.etHavId.setText("HAVNOONE")
            add.binding.btnSave.performClick()
            // The refusal comes from the backend as a toast, and the same dialog instance is
            // reused for the valid id below.
            waitFor("refusal of an unknown HAV id") { ShadowToast.getTextOfLatestToast() == "member is not a valid user" }

            add.binding.etHavId.setText(bob.referralCode)
            add.binding.btnSave.performClick()
            waitFor("success dialog") { shown("add_member_success_alert")?.view != null }
            assertTrue(shown("add_member_success_alert")!!.requireView().findViewById<TextView>(R.id.tvAddMemberSuccess).text.contains("Bob Walker"))
            val list = social.binding.rvFamilyList
            waitFor("Bob in the family list") { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 1 }
            // The server keeps members by group name, and family must hold exactly Bob's id.
            assertEquals(setOf(bob.id), me(backend, "ann@example.com").members["family"])

            val bobRow = row(list, 0)
            assertEquals("Bob Walker", bobRow.findViewById<TextView>(R.id.tvFamilyMemberName).text)
            val remove = bobRow.findViewById<View>(R.id.ivRemoveMember)
            // A long press is what reveals the row's remove icon.
            bobRow.performLongClick()
            assertEquals(View.VISIBLE, remove.visibility)
            remove.performClick()
            waitFor("remove dialog") { shown("remove_member_alert")?.view != null }
            (shown("remove_member_alert") as RemoveMemberDialog).binding.btnDelMember.performClick()
            waitFor("empty family list") { social.binding.flEmptyFamilyView.visibility == View.VISIBLE }
            assertTrue(me(backend, "ann@example.com").members["family"]!!.isEmpty())

            // steps walked and, half an hour on, uploaded from Home: Social's average reads them
            walk(2500); HavApp.lastSyncStartTime = null
            // Going to Home with the sync time cleared makes it sync and upload the walked steps.
            dash.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
            settle("upload") { home(dash).binding.txtCoin.text == "2" } // today's coins, read back after the upload
            dash.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_social
            // On return, Social must read the average again and show the 2500 steps walked.
            settle("my average after the upload") { social.binding.tvMyAvgSteps.text == "2500" }
        } finally {
            backend.stop(); Fitness.store.clear()
        }
    }

    @Test
    fun removeDialogClosedBeforeTheReplyLeavesTheAppRunning() {
        val backend = startBackend()
        try {
            val bob = otherUser(backend, "Bob Walker", "HAVBOB12")
            val dash = dashboard("ann@example.com")
            val ann = me(backend, "ann@example.com")
            // Both sides of the family link are written straight into the backend, so no add
            // dialog is needed to set it up.
            ann.members["family"] = linkedSetOf(bob.id); bob.members["family"] = linkedSetOf(ann.id)
            val nav = dash.findViewById<BottomNavigationView>(R.id.nav_view)
            // the cached lists have expired
            offMain { AppDatabase.getInstance(dash).havCacheDao().deleteCacheByApiNames(HavCacheUtil.socialRefreshApis) }
            // Leaving Social and coming back makes the tab load again, now without caches, so
            // Bob's row comes from the server.
            nav.selectedItemId = R.id.navigation_home; nav.selectedItemId = R.id.navigation_social
            val social = dash.supportFragmentManager.fragments.filterIsInstance<SocialFragment>().single()
            val list = social.binding.rvFamilyList
            waitFor("Bob in the family list") { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 1 }
            row(list, 0).run { performLongClick(); findViewById<View>(R.id.ivRemoveMember).performClick() }
            waitFor("remove dialog") { social.childFragmentManager.findFragmentByTag("remove_member_alert")?.view != null }
            val remove = social.childFragmentManager.findFragmentByTag("remove_member_alert") as RemoveMemberDialog
            remove.binding.btnDelMember.performClick()
            // Closing right after the delete tap dismisses the dialog while the request is in
            // flight. The reply must still update both the backend and the list, without crashing
            // the app.
            remove.binding.ivRemoveMemberClose.performClick() // closed before the server answers
            // ann is the backend's own User object, so its set empties when the server applies the
            // removal.
            waitFor("Bob removed") { ann.members["family"]!!.isEmpty() }
            waitFor("empty family list") { social.binding.flEmptyFamilyView.visibility == View.VISIBLE }
        } finally {
            backend.stop(); Fitness.store.clear()
        }
    }
}
