/*
 * Listens for a view's layout changes and, when its bounds move, posts an IndexedRunnable built
 * from the held CarouselLayoutManager and 7 to run later on that view's thread.
 */
package app.carousel;

import tasks.IndexedRunnable;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // All four edges unchanged means nothing moved, so no runnable is posted; a change in any
        // one edge is enough to post.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        view.post(new IndexedRunnable(carouselLayoutManager, 7));
    }
}
