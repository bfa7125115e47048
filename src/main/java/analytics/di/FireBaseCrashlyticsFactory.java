package analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import firebasecrashlytics.FirebaseCrashlyticsWrapper;

/**
 * Takes no inputs; every get() calls the module method again.
 */
public final class FireBaseCrashlyticsFactory implements Factory<FirebaseCrashlyticsWrapper> {
  public final AnalyticsModule2 module;

  public FireBaseCrashlyticsFactory(AnalyticsModule2 module) {
    this.module = module;
  }

  public static FireBaseCrashlyticsFactory create(AnalyticsModule2 module) {
    return new FireBaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlyticsWrapper provideFireBaseCrashlytics(AnalyticsModule2 instance) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFireBaseCrashlytics());
  }

  @Override
  public FirebaseCrashlyticsWrapper get() {
    return provideFireBaseCrashlytics(module);
  }
}
