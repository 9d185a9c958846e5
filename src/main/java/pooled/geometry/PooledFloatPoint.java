/*
 * Pooled float point whose static factory getInstance takes an object from a shared ObjectPool
 * created with 32 and sets both coordinates, and whose recycleInstance hands it back.
 */
package pooled.geometry;

/**
 * Pooled point with float coordinates.
 */
public final class PooledFloatPoint extends Poolable
{
  public static final ObjectPool pool;

  public float x;
  public float y;

  public static PooledFloatPoint getInstance(float x, float y)
  {
    PooledFloatPoint result = (PooledFloatPoint) pool.get();
    result.x = x;
    result.y = y;
    return result;
  }

  public static void recycleInstance(PooledFloatPoint instance)
  {
    pool.recycle(instance);
  }

  @Override
  public final Poolable newInstance()
  {
    return new PooledFloatPoint();
  }

  public PooledFloatPoint()
  {
    x = y = 0.f;
  }

  /**
   * Leaves x and y at the Java field default of 0 without assigning them.
   */
  public PooledFloatPoint(int ignored)
  {
  }

  static
  {
    pool = ObjectPool.create(32, new PooledFloatPoint());
    pool.refillRatio = .5f;
  }
}
