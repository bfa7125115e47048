/*
 * Supplies a String by passing the value from messageProvider to the module's
 * provideAppMetricaNonFatalMessage; every get() fetches a fresh message, and nothing is cached
 * here.
 */
package analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppMetricaNonFatalMessageFactory implements Factory<String> {
  public final AnalyticsModule module;

  public final Provider<String> messageProvider;

  public AppMetricaNonFatalMessageFactory(AnalyticsModule module,
      Provider<String> messageProvider) {
    this.module = module;
    this.messageProvider = messageProvider;
  }

  public static AppMetricaNonFatalMessageFactory create(AnalyticsModule module,
      Provider<String> messageProvider) {
    return new AppMetricaNonFatalMessageFactory(module, messageProvider);
  }

  public static String provideAppMetricaNonFatalMessage(AnalyticsModule instance, String message) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null message never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppMetricaNonFatalMessage(message));
  }

  @Override
  public String get() {
    return provideAppMetricaNonFatalMessage(module, messageProvider.get());
  }
}
