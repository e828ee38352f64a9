/*
 * Plays the backend's music from the llNirvana entry on Home: the music screen must list three
 * categories and three tracks, and tapping the first track starts it in the player. The first test
 * pauses and skips with the player's own buttons and checks that the track name reaches Home and
 * the app-wide current audio; the second lets a 60 s track run out and checks that the next one
 * plays with the player still shown. Each test starts its own backend and stops it in finally,
 * even when an assertion fails.
 */
package com.fennoren.hav.music

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.jean.jcplayer.view.JcPlayerView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.profile.dashboard
import com.fennoren.hav.profile.home
import com.fennoren.hav.profile.next
import com.fennoren.hav.profile.row
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.fragment.dash_board.music.MusicActivity
import com.fennoren.hav.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicTest {

    @Test
    fun trackPlaysPausesSkipsAndShowsOnHome() {
        val backend = startBackend()
        try {
            // Every media source the shadow player opens reports 180 s of length and no
            // preparation delay.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
            val dash = dashboard("hal@example.com")
            val home = home(dash).requireView()
            home.findViewById<View>(R.id.llNirvana).performClick()
            val music = next(dash, MusicActivity::class.java)
            val tracks = music.findViewById<RecyclerView>(R.id.rvMusic)
            waitFor("categories and tracks") {
                music.findViewById<RecyclerView>(R.id.rvMusicCategories).adapter!!.itemCount == 3 && tracks.adapter!!.itemCount == 3
            }
            row(tracks, 0).performClick()
            val player = music.findViewById<JcPlayerView>(R.id.jcplayer)
            waitFor("Morning pace playing") { player.isPlaying }
            assertEquals("Morning pace", player.currentAudio!!.title)
            // The first four bytes read from the track's URL must be the RIFF header.
            assertEquals("RIFF", String(java.net.URL(player.currentAudio!!.path).readBytes(), 0, 4)) // audio the backend serves
            waitFor("now playing on Home") { home.findViewById<TextView>(R.id.tvNirvanaCurrentTrackName).text == "Morning pace" }

            (player as ViewGroup).getChildAt(1).performClick()
            assertTrue(player.isPaused)
            player.getChildAt(2).performClick()
            waitFor("next track") { player.isPlaying && player.currentAudio!!.title == "Uphill" }
            assertEquals("Uphill", HavApp.currentJcAudio.value!!.title)
            // kill stops the player so playback does not go on after the test.
            player.kill()
        } finally {
            backend.stop()
        }
    }

    @Test
    fun playerStaysShownWhenATrackEndsAndTheNextPlays() {
        val backend = startBackend()
        try {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
            val dash = dashboard("ida@example.com")
            home(dash).requireView().findViewById<View>(R.id.llNirvana).performClick()
            val music = next(dash, MusicActivity::class.java)
            val tracks = music.findViewById<RecyclerView>(R.id.rvMusic)
            waitFor("tracks") { tracks.adapter!!.itemCount == 3 }
            row(tracks, 0).performClick()
            val player = music.findViewById<JcPlayerView>(R.id.jcplayer)
            waitFor("Morning pace playing") { player.isPlaying }
            // Idling 61 s on the main looper runs the 60 s track past its end, which must start
            // the next track.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) // Morning pace plays to its end
            waitFor("next track") { player.isPlaying && player.currentAudio!!.title == "Uphill" }
            assertEquals(View.VISIBLE, music.findViewById<View>(R.id.flMusicPlayer).visibility)
            player.kill()
        } finally {
            backend.stop()
        }
    }
}
