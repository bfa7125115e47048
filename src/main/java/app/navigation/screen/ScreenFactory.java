/*
 * Dagger factory that hands out a new ScreenStack on every get(), through one shared stateless
 * INSTANCE that create() returns.
 */
package app.navigation.screen;

import dagger.internal.Factory;

public final class ScreenFactory implements Factory<ScreenStack> {
  public static final ScreenFactory INSTANCE = new ScreenFactory();

  public static ScreenFactory create() {
    return INSTANCE;
  }

  public static ScreenStack newInstance() {
    return new ScreenStack();
  }

  @Override
  public ScreenStack get() {
    return newInstance();
  }
}
