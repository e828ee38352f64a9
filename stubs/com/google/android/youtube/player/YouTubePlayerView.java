// Stand-in for the YouTube Android Player API's YouTubePlayerView: no real video; initialize()
// answers the listener (failure for a blank key), a cued video is shown by its id, a tap plays it.
package com.google.android.youtube.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView label;

    public YouTubePlayerView(Context context) { this(context, null); }

    /**
     * Any Context is accepted; the real view throws IllegalStateException unless its context is a
     * YouTubeBaseActivity.
     */
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        post(() -> {
            if (TextUtils.isEmpty(developerKey)) listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_API_KEY);
            else listener.onInitializationSuccess(this, new Player(), false);
        });
    }

    private class Player implements YouTubePlayer {
        private PlaybackEventListener playback;
        private PlayerStateChangeListener state;

        @Override public void setPlaybackEventListener(PlaybackEventListener l) { playback = l; }
        @Override public void setPlayerStateChangeListener(PlayerStateChangeListener l) { state = l; }
        @Override public void cueVideo(String videoId) {
            // onLoading and onLoaded arrive synchronously inside cueVideo, not later as in the
            // real player.
            if (state != null) state.onLoading();
            label.setText("YouTube video " + videoId);
            if (state != null) state.onLoaded(videoId);
            label.setOnClickListener(v -> {
                if (state != null) state.onVideoStarted();
                if (playback != null) playback.onPlaying();
            });
        }
    }
}
