/*
 * Pooled pair of float values with value-based equality and hashing, served from a static
 * ObjectPool created with 256 and a template point whose newInstance makes fresh points.
 */
package pooled.geometry;

/**
 * Pooled pair of float values.
 */
public final class FloatPoint extends Poolable
{
  public static final ObjectPool pool;

  public float x;
  public float y;

  @Override
  public final Poolable newInstance()
  {
    return new FloatPoint();
  }

  public FloatPoint()
  {
    x = y = 0.f;
  }

  /**
   * Point equality test.
   */
  @Override
  public final boolean equals(Object other)
  {
    if(other == null)
      return false;
    if(this == other)
      return true;
    if(other instanceof FloatPoint)
    {
      FloatPoint mco = (FloatPoint) other;
      // Coordinates compare with ==, so a NaN coordinate makes two distinct points unequal, while
      // a point still equals itself through the identity check above.
      return (x == mco.x) && (y == mco.y);
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
  }

  @Override
  public final String toString()
  {
    return x + "x" + y;
  }

  static
  {
    pool = ObjectPool.create(256, new FloatPoint());
    pool.refillRatio = .5f;
  }
}
