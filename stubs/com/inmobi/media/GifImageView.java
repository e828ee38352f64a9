// Stand-in for InMobi SDK internals (com.inmobi.media): a view that plays a gif (android.graphics.Movie).
package com.inmobi.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

final class GifImageView extends View {
    private Object gif;

    GifImageView(Context context) { super(context); }

    void setGifImpl(Object gif) {
        this.gif = gif;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gif instanceof Movie) {
            Movie movie = (Movie) gif;
            movie.setTime(movie.duration() > 0 ? (int) (SystemClock.uptimeMillis() % movie.duration()) : 0);
            movie.draw(canvas, 0, 0);
            invalidate();
        }
    }
}
