package app.animation;

import android.animation.ValueAnimator;

/**
 * Holds an animator update listener.
 */
public final class UpdateListenerHolder {

    /**
     * Starts null; the holder's owner assigns and reads it.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener;

    public UpdateListenerHolder () {}
}
