package pooled.geometry;

/**
 * Small abstract class that holds the poolIndex value.
 */
public abstract class Poolable
{
  /**
   * Every new instance starts with -1 here.
   */
  public int poolIndex = -1;

  /**
   * Each shown subclass returns a fresh instance of its own type.
   */
  public abstract Poolable newInstance();
}
