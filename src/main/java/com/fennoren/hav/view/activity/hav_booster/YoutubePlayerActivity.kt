/*
 * Plays a YouTube video whose id and API key come from the "id" and "gcpApiKey" intent extras.
 * onCreate starts player initialization with the key. On success, this activity registers itself
 * as the playback and state listener and cues the video. Only the start of playback records an
 * analytics event, and the close button goes through onBackPressed.
 */
package com.fennoren.hav.view.activity.hav_booster

import android.os.Bundle
import android.util.Log

import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.ActivityYoutubePlayerBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class YoutubePlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener,
    YouTubePlayer.PlayerStateChangeListener {

    private lateinit var binding: ActivityYoutubePlayerBinding
    val VIEW_NAME_HEADER_IMAGE = "detail:header:image"
    var videoId: String = ""
    var gcpApiKey: String = ""

    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.YOUTUBE_PLAYER_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        // getStringExtra returns null when the extra is missing, and toString() turns that into
        // the text "null" rather than an empty string.
        videoId = intent.getStringExtra("id").toString()
        gcpApiKey = intent.getStringExtra("gcpApiKey").toString()
        setContentView(binding.root)

        // Initialization finishes asynchronously and reports through onInitializationSuccess or
        // onInitializationFailure on this activity.
        binding.youtubePlayerView.initialize(gcpApiKey, this)
        binding.imgScratchClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        player?.setPlaybackEventListener(this)
        player?.setPlayerStateChangeListener(this)
        // cueVideo prepares the video without starting it, so playback begins only when the user
        // presses play. If player is null, nothing is cued.
        player?.cueVideo(videoId)

    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        result: YouTubeInitializationResult?
    ) {

    }

    override fun onAdStarted() {

    }

    override fun onBuffering(isBuffering: Boolean) {

    }

    override fun onError(errorReason: YouTubePlayer.ErrorReason?) {

    }

    override fun onLoaded(loadedVideoId: String?) {

    }

    override fun onLoading() {

    }

    override fun onPaused() {

    }

    /**
     * Called each time playback starts or resumes, so a single view can record this event more
     * than once.
     */
    override fun onPlaying() {
        AnalyticsUtil.recordEvent(true, true, "STEPATHON TUTOR VIDEO PLAYED")
        Log.i("onPlaying", "onPlaying")
    }

    override fun onSeekTo(newPositionMillis: Int) {

    }

    override fun onStopped() {

    }

    override fun onVideoEnded() {
        Log.i("onPlaying", "onPlaying")
    }

    override fun onVideoStarted() {

    }

}
