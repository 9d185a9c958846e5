/*
 * Mutable scale holder: both scales and zoom start at 1, index at 0, dirty at false, and only
 * values and fixedSize are fixed at construction.
 */
package app.scale;

public final class ScaleState {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public boolean dirty;
    public final boolean fixedSize;
    public float zoom = 1.0f;
    public int index = 0;
    public final float[] values;

    /**
     * The values array keeps the given length for the object's life, and a negative size throws
     * NegativeArraySizeException.
     */
    public ScaleState(int size, boolean fixedSize) {
        this.values = new float[size];
        this.dirty = false;
        this.zoom = 1.0f;
        this.fixedSize = fixedSize;
    }
}
