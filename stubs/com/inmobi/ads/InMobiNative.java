// Stand-in for the InMobi SDK's native ad: no ads can be had, so load() reports no fill
// (onAdLoadFailed) and the ad's view and texts stay empty (null), as before a real ad loads.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

public final class InMobiNative {
    private final NativeAdEventListener listener;
    private VideoEventListener videoEventListener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener listener) { videoEventListener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int viewWidthInPixels) { return null; }

    public String getAdIconUrl() { return null; }

    public String getAdTitle() { return null; }

    public String getAdDescription() { return null; }

    public String getAdCtaText() { return null; }

    public void reportAdClickAndOpenLandingPage() {}

    public void destroy() {}
}
