/*
 * Pooled pair of double coordinates backed by one static ObjectPool created with 64 and a template
 * point; newInstance supplies fresh points and recycleInstance hands used ones back.
 */
package pooled.geometry;

public final class DoublePoint extends Poolable
{
  public static final ObjectPool pool;

  public double x;
  public double y;

  public static void recycleInstance(DoublePoint instance)
  {
    pool.recycle(instance);
  }

  @Override
  public final Poolable newInstance()
  {
    return new DoublePoint();
  }

  @Override
  public final String toString()
  {
    return "MPPointD, x: " + x + ", y: " + y;
  }

  public DoublePoint()
  {
    x = y = 0.0;
  }

  static
  {
    pool = ObjectPool.create(64, new DoublePoint());
    pool.refillRatio = .5f;
  }
}
