package app.mapconfig;

/**
 * Exposes the magnet radius and whether personalized places are enabled.
 */
public abstract interface MagnetConfig
{
  public abstract int getMagnetRadius();
  
  public abstract boolean isWeldeLixEnabled();
}
