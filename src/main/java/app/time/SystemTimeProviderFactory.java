/*
 * Supplies SystemTimeProvider to Dagger: get and newInstance build a new provider on each call,
 * while create returns the shared INSTANCE factory.
 */
package app.time;

import dagger.internal.Factory;

public final class SystemTimeProviderFactory implements Factory<SystemTimeProvider> {
  public static final SystemTimeProviderFactory INSTANCE = new SystemTimeProviderFactory();

  @Override
  public SystemTimeProvider get() {
    return newInstance();
  }

  public static SystemTimeProviderFactory create() {
    return INSTANCE;
  }

  public static SystemTimeProvider newInstance() {
    return new SystemTimeProvider();
  }
}
