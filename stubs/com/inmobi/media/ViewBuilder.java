// Stand-in for InMobi SDK internals (com.inmobi.media) that src/main/java/com/inmobi/media/
// GifViewFactory.java builds on: the native-ad view builder and its per-asset view factories.
package com.inmobi.media;

import android.content.Context;
import android.view.View;

class ViewBuilder {
    abstract class ViewFactory {
        protected abstract View createView(Context context);

        protected void bindView(View view, AdAsset asset, RenderContext renderContext) { view.setTag(asset); }

        public boolean recycleView(View view) {
            view.setTag(null);
            return true;
        }
    }

    static void bindGifAsset(GifImageView view, AdAsset asset) { view.setGifImpl(asset.value); }
}
