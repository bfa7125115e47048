/*
 * Supplies FirebaseCrashlytics by delegating to the module's provideFireBaseCrashlytics with no
 * inputs; each get() calls the module again, so any sharing of one instance is up to the module or
 * the component's scoping.
 */
package analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FireBaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  public final AnalyticsModule module;

  public FireBaseCrashlyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  public static FireBaseCrashlyticsFactory create(AnalyticsModule module) {
    return new FireBaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFireBaseCrashlytics(AnalyticsModule instance) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFireBaseCrashlytics());
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFireBaseCrashlytics(module);
  }
}
