/*
 * Draws a Movie frame by frame. Each onDraw picks the frame from the time since the first drawn
 * frame, scales the movie to fit the view while keeping its aspect, centres it, and asks for
 * another frame while the movie has a positive duration. setMovie restarts the clock and asks for
 * a new layout. Once a movie is set, the view asks for the movie's own pixel size.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays an animated GIF, scaled to fit and centred, looping until another movie is set.
 */
public class GifView extends View {

    private Movie movie;
    private long movieStart;

    public GifView(Context context) {
        super(context);
        init();
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Movie can only draw on a software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
        // Zero marks a clock that has not started; the next onDraw stamps the start time.
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec),
                resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration();
        // Example: 2500 ms after the start, a 1000 ms movie shows its frame at 500 ms. A zero
        // duration stays on frame 0, and no further frames are requested below.
        movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);

        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        // The offsets are divided by scale because they are drawn on the scaled canvas. Example: a
        // 400x200 view and a 100x100 movie give scale 2 and left (400-200)/2/2 = 50, which lands
        // at x 100 on screen.
        float left = (getWidth() - movie.width() * scale) / 2f / scale;
        float top = (getHeight() - movie.height() * scale) / 2f / scale;
        // save and restore keep the scale from affecting anything drawn on the canvas after the
        // movie.
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, left, top);
        canvas.restore();
        if (duration > 0) {
            postInvalidateOnAnimation();
        }
    }
}
