/*
 * Hands out a Vibrator built by AppModule.provideVibrator from a Context fetched on each get().
 */
package app.di2;

import android.content.Context;
import android.os.Vibrator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VibratorFactory implements Factory<Vibrator> {
  public final Provider<Context> contextProvider;

  public VibratorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    return provideVibrator(contextProvider.get());
  }

  public static VibratorFactory create(Provider<Context> contextProvider) {
    return new VibratorFactory(contextProvider);
  }

  /**
   * Unlike the other factories in this package, the result is returned without
   * Preconditions.checkNotNull, so a null from AppModule passes straight to the caller.
   */
  public static Vibrator provideVibrator(Context context) {
    return AppModule.provideVibrator(context);
  }
}
