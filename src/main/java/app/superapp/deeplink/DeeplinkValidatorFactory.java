/*
 * Dagger factory that builds a new DeeplinkValidator on every get() call; it holds no state, so
 * create() hands out one shared INSTANCE.
 */
package app.superapp.deeplink;

import dagger.internal.Factory;

public final class DeeplinkValidatorFactory implements Factory<DeeplinkValidator> {

  public static final DeeplinkValidatorFactory INSTANCE = new DeeplinkValidatorFactory();

  @Override
  public DeeplinkValidator get() {
    return newInstance();
  }

  public static DeeplinkValidatorFactory create() {
    return INSTANCE;
  }

  public static DeeplinkValidator newInstance() {
    return new DeeplinkValidator();
  }
}
