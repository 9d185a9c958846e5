/*
 * On each animation frame, sets the TextView's text color to the animator's current value. That
 * value must be an Integer or the cast fails, and whatever kind holds, it is applied the same way.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextColorAnimator implements ValueAnimator.AnimatorUpdateListener {
  public final TextView view;
  public final int kind;

  public TextColorAnimator(TextView ctx, int kind) {
    this.kind = kind;
    view = ctx;
  } 

  @Override
  public final void onAnimationUpdate(ValueAnimator animator)
  {
      final TextView v = view;
      
      switch(kind) {
          case 0:
              {
              v.setTextColor(((Integer)animator.getAnimatedValue()));
              return;
              }
          default:
          {
            v.setTextColor(((Integer) animator.getAnimatedValue()));
            return;
          }
      }
  }
}
