/*
 * Mutable pair of floats; the no-argument constructor leaves mainSize and crossSize at 0.
 */
package app.carousel;

public final class Position2D {
    public float crossSize;
    public float mainSize;

    public Position2D() {
    }

    public Position2D(float mainSize, float crossSize) {
        this.mainSize = mainSize;
        this.crossSize = crossSize;
    }
}
