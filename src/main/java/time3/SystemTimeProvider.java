package time3;

import javax.inject.Inject;

/** Uses the platform system clock as the time source. */
public final class SystemTimeProvider implements TimeProvider {

  /**
   * Injectable with no arguments, so the graph can build it directly.
   */
  @Inject
  public SystemTimeProvider() {}

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
