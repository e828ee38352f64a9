/*
 * Drives a full Google sign-in against the test backend and checks its effects. The next screen
 * must be UserPreferenceActivity, the login flag must be set, and the stored id must match the
 * backend user created for that address. The backend is stopped in the finally block even when an
 * assertion fails.
 */
package com.fennoren.hav

import com.fennoren.hav.view.activity.on_board.UserPreferenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun googleSignInCreatesTheProfileAndOpensOnboarding() {
        val backend = startBackend()
        backend.rootCheckExcluded += "ada@example.com"
        ShadowBuild.setTags("test-keys") // a rooted phone: ada, excluded from the root check, goes on
        try {
            val signIn = signIn("ada@example.com", "Ada Lovelace")
            assertEquals(UserPreferenceActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
            assertTrue(HavApp.havPreference!!.getLogin())
            // single fails if no user, or more than one user, has that address, so sign-in must
            // create exactly one.
            val user = backend.users.values.single { it.email == "ada@example.com" }
            assertEquals(user.id, HavApp.havPreference!!.id)
        } finally {
            backend.stop()
        }
    }
}
