/*
 * Creates GifImageView instances, binds GIF assets into them after the base binding, and clears
 * their GIF before the base recycling.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

final class GifViewFactory extends ViewBuilder.ViewFactory {
    final ViewBuilder viewBuilder;

    GifViewFactory(ViewBuilder viewBuilder) {
        // The inner-class superclass needs an enclosing ViewBuilder instance, which this qualified
        // super call supplies.
        viewBuilder.super();
        this.viewBuilder = viewBuilder;
    }

    @Override
    protected final View createView(Context context) {
        return new GifImageView(context.getApplicationContext());
    }

    @Override
    protected final void bindView(View view, AdAsset adAsset, RenderContext renderContext) {
        super.bindView(view, adAsset, renderContext);
        ViewBuilder.bindGifAsset((GifImageView) view, adAsset);
    }

    @Override
    public final boolean recycleView(View view) {
        if (!(view instanceof GifImageView)) {
            // Views of any other type are refused without reaching the base recycle.
            return false;
        }
        ((GifImageView) view).setGifImpl(null);
        return super.recycleView(view);
    }
}
