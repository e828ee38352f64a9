// Stand-in for the InMobi SDK's native-video listener: every callback is an empty default.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public abstract class VideoEventListener {
    public void onVideoCompleted(InMobiNative ad) {}
    public void onVideoSkipped(InMobiNative ad) {}
    public void onAudioStateChanged(InMobiNative ad, boolean isAudioEnabled) {}
}
