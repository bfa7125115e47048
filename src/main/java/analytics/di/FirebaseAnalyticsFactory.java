/*
 * Builds FirebaseAnalytics from the Application: get() resolves the Application from its provider
 * and hands it to the module's provideFirebaseAnalytics. The static method can also be called
 * directly with an Application that has already been resolved.
 */
package analytics.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final AnalyticsModule module;

  public final Provider<Application> applicationProvider;

  public FirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static FirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    return new FirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance,
      Application application) {
    // A null result from the module is rejected with NullPointerException, so consumers can treat
    // the injected FirebaseAnalytics as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application));
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, applicationProvider.get());
  }
}
