/*
 * Runs the profile screens against the backend. The account form is filled from the backend,
 * guarded against leaving with unsaved edits, saved, reopened and read back; a photo picked from
 * the gallery goes through the preview screen and is uploaded. A cleared height must come back as
 * 0, and the contact form must reject an empty subject and a short number before sending a
 * complaint with its screenshot. Each test starts its own backend and stops it in finally.
 */
package com.fennoren.hav.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.profile.AccountActivity
import com.fennoren.hav.view.activity.profile.ContactActivity
import com.fennoren.hav.view.activity.profile.ProfilePicPreview
import com.fennoren.hav.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Each form row is a wrapper view holding its EditText as ed_value, so the row is found first
     * and then the text field inside it.
     */
    private fun field(a: Activity, id: Int) = a.findViewById<View>(id).findViewById<EditText>(R.id.ed_value)

    @Test
    fun profileEditAndPhotoAreSavedAndReadBack() {
        val backend = startBackend()
        try {
            val profile = profile("fay@example.com")
            profile.findViewById<View>(R.id.view_account).performClick()
            var account = next(profile, AccountActivity::class.java)
            // The loader is hidden once the form is filled, so the checks below read loaded
            // values.
            waitFor("form filled") { account.findViewById<View>(R.id.rel_profile_loader).visibility == View.GONE }
            assertEquals(HavApp.havPreference!!.name, field(account, R.id.cus_ed_first_name).text.toString())
            field(account, R.id.cus_ed_first_name).setText("Fay Runner")
            // Back with an edited name must not leave silently; it shows the save_alert dialog.
            account.onBackPressed()
            waitFor("unsaved-changes guard") { account.supportFragmentManager.findFragmentByTag("save_alert")?.view != null }
            // Cancel dismisses the guard, and the activity stays open for more edits.
            account.supportFragmentManager.findFragmentByTag("save_alert")!!.requireView().findViewById<View>(R.id.txt_save_cancel).performClick()
            field(account, R.id.cus_ed_mobile).setText("9876543210")
            account.findViewById<View>(R.id.btn_save).performClick()
            // A successful save closes the form, and only then is the backend's copy checked.
            waitFor("saved") { account.isFinishing }
            val me = me(backend, "fay@example.com")
            assertEquals("Fay Runner", me.name)
            assertEquals("9876543210", me.profile["contactNumber"])

            profile.findViewById<View>(R.id.view_account).performClick()
            account = next(profile, AccountActivity::class.java)
            waitFor("saved profile read back") { field(account, R.id.cus_ed_mobile).text.toString() == "9876543210" }
            // The name is compared without case, so only its letters must match what was saved.
            assertTrue(field(account, R.id.cus_ed_first_name).text.toString().equals("Fay Runner", ignoreCase = true))

            // Granting these up front keeps the photo flow from stopping at a permission request.
            shadowOf(account.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            account.findViewById<View>(R.id.img_edit_pic).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
            val pick = shadowOf(account).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture(account)))
            val preview = shadowOf(account).nextStartedActivityForResult
            assertEquals(ProfilePicPreview::class.java.name, preview.intent.component!!.className)
            // Only after the preview returns RESULT_OK does the test wait for the upload.
            shadowOf(account).receiveResult(preview.intent, Activity.RESULT_OK, Intent())
            waitFor("photo uploaded") { HavApp.havPreference!!.pic?.startsWith(backend.base + "uploads/") == true }
            assertEquals(HavApp.havPreference!!.pic, me.imageUrl)
            // The stored file is named after the URL's last segment under the temp folder's
            // hav-uploads and must not be empty.
            assertTrue(File(System.getProperty("java.io.tmpdir"), "hav-uploads/" + me.imageUrl.substringAfterLast('/')).length() > 0)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aClearedHeightIsSavedAndTheFormOpensAgain() {
        val backend = startBackend()
        try {
            val profile = profile("hal@example.com")
            profile.findViewById<View>(R.id.view_account).performClick()
            var account = next(profile, AccountActivity::class.java)
            waitFor("form filled") { account.findViewById<View>(R.id.rel_profile_loader).visibility == View.GONE }
            // The height is emptied and saved; the reopened form must show it as 0.
            field(account, R.id.cus_ed_height).setText("")
            field(account, R.id.cus_ed_mobile).setText("9876543210")
            account.findViewById<View>(R.id.btn_save).performClick()
            waitFor("saved") { account.isFinishing }

            profile.findViewById<View>(R.id.view_account).performClick()
            account = next(profile, AccountActivity::class.java)
            waitFor("saved profile read back") { field(account, R.id.cus_ed_mobile).text.toString() == "9876543210" }
            assertEquals("0", field(account, R.id.cus_ed_height).text.toString())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun complaintIsRefusedWhenEmptyAndReachesTheBackendWithItsScreenshot() {
        val backend = startBackend()
        try {
            val profile = profile("gus@example.com")
            profile.findViewById<View>(R.id.view_contact).performClick()
            val contact = next(profile, ContactActivity::class.java)
            contact.findViewById<View>(R.id.btn_submit).performClick()
            // An empty submit shows the subject error.
            assertEquals(View.VISIBLE, contact.findViewById<View>(R.id.txt_subject_error).visibility)

            field(contact, R.id.cus_ed_subject).setText("Steps missing")
            field(contact, R.id.cus_ed_mobile).setText("9876543") // 7 digits: too short for +91
            contact.findViewById<View>(R.id.btn_submit).performClick()
            assertEquals(View.VISIBLE, contact.findViewById<View>(R.id.txt_mobile_error).visibility)
            // Ten digits pass the +91 length check.
            field(contact, R.id.cus_ed_mobile).setText("9876543210")
            field(contact, R.id.cus_ed_message).setText("Yesterday's steps did not sync")
            shadowOf(contact.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The dotted box opens an image picker, answered at once with the test picture as the
            // screenshot.
            contact.findViewById<View>(R.id.view_doted_box).performClick()
            shadowOf(contact).receiveResult(shadowOf(contact).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture(contact)))
            contact.findViewById<View>(R.id.btn_submit).performClick()
            waitFor("success dialog") { contact.supportFragmentManager.findFragmentByTag("success_alert") != null }
            // single also proves that exactly one complaint reached the backend.
            val complaint = backend.complaints.single()
            assertEquals("Steps missing", complaint["subject"])
            // takeIf returns null for any URL outside the backend's uploads path, failing
            // assertNotNull.
            assertNotNull((complaint["imageURL"] as String).takeIf { it.startsWith(backend.base + "uploads/") })
        } finally {
            backend.stop()
        }
    }
}
