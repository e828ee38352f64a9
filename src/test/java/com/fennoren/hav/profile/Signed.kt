package com.fennoren.hav.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.Backend
import backend.User
import com.fennoren.hav.R
import com.fennoren.hav.signIn
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.on_board.UserPreferenceActivity
import com.fennoren.hav.waitFor
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs in, finishes onboarding in [country] on UserPreferenceActivity and opens the dashboard it starts. */
fun dashboard(email: String, country: String = "IN"): DashBoardActivity {
    val pref = next(signIn(email), UserPreferenceActivity::class.java)
    pref.findViewById<View>(R.id.ed_country).performClick()
    shadowOf(pref).receiveResult(shadowOf(pref).nextStartedActivityForResult.intent, Activity.RESULT_OK,
        Intent().putExtra("country_id", country).putExtra("country_name", country))
    shadowOf(pref).nextStartedActivity // CountryActivity, also in the list of started activities
    pref.findViewById<View>(R.id.btn_finish).performClick()
    waitFor("onboarding") { shadowOf(pref).peekNextStartedActivity() != null }
    return next(pref, DashBoardActivity::class.java)
}

/** Starts the screen [from] has just asked for, as the system would. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component?.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Another user of the backend, signed in on another phone. */
fun otherUser(backend: Backend, name: String, havId: String) =
    User(havId.lowercase(), "sub-$havId", "2026-01-01T00:00:00.000Z", havId).also {
        it.name = name; it.device = "device-$havId"; backend.users[it.id] = it
    }

fun me(backend: Backend, email: String) = backend.users.values.single { it.email == email }

/** Sends [body] to the backend as [u] does from its own phone; gives the HTTP status. */
fun asUser(backend: Backend, u: User, method: String, path: String, body: String): Int {
    val c = java.net.URL(backend.base + path).openConnection() as java.net.HttpURLConnection
    val claims = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"${u.sub}"}""".toByteArray())
    c.requestMethod = method; c.doOutput = true
    c.setRequestProperty("Authorization", "bearer e30.$claims.x")
    c.setRequestProperty("APP_VERSION", com.fennoren.hav.data.util.CommonUtil.appVersion)
    c.setRequestProperty("DEVICE_TOKEN", u.device)
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(body.toByteArray()) }
    return c.responseCode
}

/** Lays [list] out so that its rows exist, and gives row [pos]. */
fun row(list: androidx.recyclerview.widget.RecyclerView, pos: Int): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The dashboard's Home tab opens the profile hub from its avatar. */
fun profile(email: String): com.fennoren.hav.view.activity.profile.ProfileActivity {
    val dash = dashboard(email)
    home(dash).requireView().findViewById<View>(R.id.img_profile).performClick()
    return next(dash, com.fennoren.hav.view.activity.profile.ProfileActivity::class.java)
}

fun home(dash: DashBoardActivity) =
    dash.supportFragmentManager.fragments.filterIsInstance<com.fennoren.hav.view.fragment.dash_board.home.HomeFragment>().single()

/** A small JPEG in the app's cache, as a picker hands it over. */
fun picture(ctx: android.content.Context): android.net.Uri {
    val f = java.io.File(ctx.cacheDir, "shot.jpg")
    f.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    return android.net.Uri.fromFile(f)
}
