// Stand-in for the YouTube Android Player API: the player and its listener interfaces.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);
    void setPlaybackEventListener(PlaybackEventListener listener);
    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    interface Provider {}

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();
        void onPaused();
        void onStopped();
        void onBuffering(boolean isBuffering);
        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();
        void onLoaded(String videoId);
        void onAdStarted();
        void onVideoStarted();
        void onVideoEnded();
        void onError(ErrorReason reason);
    }

    /**
     * Only UNKNOWN here; the YouTube Player API's ErrorReason has many values, NETWORK_ERROR among
     * them.
     */
    enum ErrorReason { UNKNOWN }
}
