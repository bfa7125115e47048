/*
 * Dagger factory whose get() builds a fresh CabDeepLinkHelper on each call, while create() always
 * returns the one shared factory instance.
 */
package cab.snapp.passenger.helpers;

import dagger.internal.Factory;

public final class CabDeepLinkHelper_Factory implements Factory<CabDeepLinkHelper> {
  private static final CabDeepLinkHelper_Factory INSTANCE = new CabDeepLinkHelper_Factory();

  @Override
  public CabDeepLinkHelper get() {
    return new CabDeepLinkHelper();
  }

  public static Factory<CabDeepLinkHelper> create() {
    return INSTANCE;
  }
}
