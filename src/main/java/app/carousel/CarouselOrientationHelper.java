/*
 * Answers edge and size queries for a CarouselLayoutManager, picking one of two formulas by mode:
 * mode 0 takes each method's first branch, and every other mode takes the default branch. The
 * two-argument constructor stores the manager and the mode together and derives index from the
 * mode, while the one-argument constructor sets only index.
 */
package app.carousel;

import androidx.recyclerview.widget.N_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper {
    public final int index;
    public int mode;
    public CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(int index) {
        this.index = index;
    }

    /**
     * Mode 1 gives index 0 and any other mode gives index 1; mode 1 itself reads the default
     * branch of each getter, while mode 0 reads the first.
     */
    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.layoutManager = carouselLayoutManager;
                this.index = 0;
                return;
            default:
                this.layoutManager = carouselLayoutManager;
                this.index = 1;
                return;
        }
    }

    public final int getEndAfterPadding() {
        switch (mode) {
            case 0:
                return this.layoutManager.o;
            default:
                N_2 manager = this.layoutManager;
                return manager.o - manager.D();
        }
    }

    public final int getStartAfterPadding() {
        switch (mode) {
            case 0:
                return this.layoutManager.E();
            default:
                return 0;
        }
    }

    public final int getEnd() {
        switch (mode) {
            case 0:
                N_2 manager = this.layoutManager;
                return manager.n - manager.F();
            default:
                return this.layoutManager.n;
        }
    }

    public final int getLeadingScrollOffset() {
        switch (mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // In the default branch the result is the manager's n when I0() is true, otherwise
                // 0.
                if (carouselLayoutManager.I0()) {
                    return carouselLayoutManager.n;
                }
                return 0;
        }
    }

    public final int getItemSize() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.G();
        }
    }
}
