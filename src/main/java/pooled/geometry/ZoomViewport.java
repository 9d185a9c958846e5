/*
 * Clamps the scale and translation of a touch matrix against a content rectangle. applyMatrix
 * copies the given matrix into tempMatrix, runs constrainMatrix on that copy with contentRect,
 * optionally invalidates the view, then writes the clamped copy back. constrainMatrix reads the
 * nine values into the shared matrixValues buffer and rewrites only the two scale and two
 * translation entries, leaving the X translation and both scales in fields. The isAt helpers test
 * a coordinate against contentRect edges with small tolerances.
 */
package pooled.geometry;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the content rectangle and clamps the scale and translation of a matrix to it.
 */
public final
class ZoomViewport
{

   // working copy used when clamping a matrix
   public final Matrix tempMatrix = new Matrix();

   public final RectF contentRect = new RectF();
   public float transX = 0, transY = 0;

   public final float minScaleX = 1.0f;
   public final float maxScaleX = Float.MAX_VALUE;
   public float minScaleY = 1.0f;
   public float maxScaleY = Float.MAX_VALUE;

   public float scaleX = 1.0f, scaleY = 1.0f, clampedTransX = 0.f;

   // how far the translation may go past the content edges
   public float offsetX = 0.f, offsetY = 0.f;

   public final Matrix touchMatrix = new Matrix ();
   public final float[] matrixValues = new float[9];

   public final boolean isAtLeft ( float x )
   {
      // One unit of tolerance: left 10 with x 9.5 gives 10 <= 10.5, so the result is true.
      if ( contentRect.left <= x + 1 ) return true;
      return false;
   }

   public final boolean isAtRight ( float x )
   {
      // x is truncated to two decimals before the one-unit tolerance, e.g. 12.345 becomes 12.34,
      // so right must be at least 11.34.
      if ( contentRect.right >= (int) (x * 100f) / 100f - 1 ) return true;
      return false;
   }

   public final boolean isInVerticalRange ( float y )
   {
      if ( contentRect.top <= y && contentRect.bottom >= ((int) (y * 100f)) / 100f ) {
         return true;
      }
      return false;
   }

   /**
    * Clamps the scale and translation values of the given matrix.
    */
   public final void constrainMatrix ( final Matrix touchMatrix, final RectF imageRect )
   {
      final float[] matrixValues = this.matrixValues;
      // The shared array is overwritten on every call; skew and perspective entries are written
      // back unchanged.
      touchMatrix.getValues ( matrixValues );
      final float translateX0 = matrixValues[2];
      final float scaleX0 = matrixValues[0];
      final float translateY0 = matrixValues[5];
      final float scaleY0 = matrixValues[4];

      scaleX = Math.min ( Math.max ( minScaleY, scaleX0 ), maxScaleY );
      scaleY = Math.min ( Math.max ( minScaleX, scaleY0 ), maxScaleX );

      float width = 0, height = 0;

      // A null rectangle leaves width and height at 0, so the translation ranges shrink to the
      // offsets alone.
      if ( null != imageRect ) {
         width = imageRect.width ();
         height = imageRect.height ();
      }

      final float maxTransX = -width * (scaleX - 1) - offsetX;
      final float minTransX = offsetX;
      // X is kept between -width*(scaleX-1)-offsetX and offsetX: width 100, scale 2, offset 0 and
      // translation -150 give -100.
      clampedTransX = Math.min ( Math.max ( translateX0, maxTransX ), minTransX );

      final float maxTransY = height * (scaleY - 1) + offsetY;
      final float minTransY = -offsetY;
      // Y is kept between -offsetY and height*(scaleY-1)+offsetY.
      final float clampedTransY = Math.max ( Math.min ( translateY0, maxTransY ), minTransY );

      matrixValues[Matrix.MTRANS_X] = clampedTransX;
      matrixValues[Matrix.MSCALE_X] = scaleX;

      matrixValues[Matrix.MTRANS_Y] = clampedTransY;
      matrixValues[Matrix.MSCALE_Y] = scaleY;
      touchMatrix.setValues ( matrixValues );

   }

   public final void applyMatrix ( final Matrix matrix, final View parent, final boolean requestRedraw )
   {
      // prepare a copy to clamp
      tempMatrix.set ( matrix );
      // constrain matrix
      constrainMatrix ( tempMatrix, contentRect );
      if ( requestRedraw ) {
         // request redraw
         parent.invalidate ();
      }
      // set the clamped matrix
      matrix.set ( tempMatrix );
   }
}
