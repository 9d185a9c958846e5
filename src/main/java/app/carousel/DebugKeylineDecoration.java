/*
 * Draws one line per entry of keylines onto a RecyclerView canvas whose layout manager is a
 * CarouselLayoutManager, taking the line's end points from the manager's q. Each entry gets a
 * colour built by mixing two fixed ARGB colours channel by channel. H0() decides whether the line
 * runs along the x = 0 column or along the y = 0 row.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.K_2;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DebugKeylineDecoration extends K_2 {
    public final Paint paint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public DebugKeylineDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        // Stroke width is reset from a dimension resource on every draw, which replaces the 5.0
        // set in the constructor.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Keyline keyline : (List<Keyline>) this.keylines) {
            // blend from magenta towards blue
            float fraction = 1.0f - 0.0f;
            float alphaStart = Color.alpha(-65281) * fraction;
            float alpha = Color.alpha(-16776961) * 0.0f + alphaStart;
            float redStart = Color.red(-65281) * fraction;
            float red = Color.red(-16776961) * 0.0f + redStart;
            float greenStart = Color.green(-65281) * fraction;
            float green = Color.green(-16776961) * 0.0f + greenStart;
            float blueStart = Color.blue(-65281) * fraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0f + blueStart)));
            // The variable names do not match their sources: the vertical line runs from
            // getItemSize() to getEndAfterPadding(), and the horizontal one from
            // getStartAfterPadding() to getEnd().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).H0()) {
                float startAfterPadding = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getItemSize();
                float endAfterPadding = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEndAfterPadding();
                canvas.drawLine(0.0f, startAfterPadding, 0.0f, endAfterPadding, paint);
            } else {
                float startAfterPadding2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getStartAfterPadding();
                float endAfterPadding2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getEnd();
                canvas.drawLine(startAfterPadding2, 0.0f, endAfterPadding2, 0.0f, paint);
            }
        }
    }
}
