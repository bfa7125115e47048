/*
 * Produces the AppMetrica SDK's AppMetricaConfig from an AnalyticsProvidersKey, an
 * AppMetricaPreloadFactory and an enabled flag. get() resolves the three providers in field order
 * and passes them to the module's provideYandexMetricaConfig. The static method lets a caller
 * supply values it has already resolved. Each call builds a new config, since nothing is cached
 * here.
 */
package analytics.di;

import analytics2.AnalyticsProvidersKey;
import factory2.AppMetricaPreloadFactory;

import io.appmetrica.analytics.AppMetricaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YandexMetricaConfigFactory implements Factory<AppMetricaConfig> {
  public final AnalyticsModule module;

  public final Provider<AnalyticsProvidersKey> analyticsConfigProvider;

  public final Provider<AppMetricaPreloadFactory> metricaConfigProvider;

  /**
   * get() unboxes this to boolean, so a null Boolean from the graph throws NullPointerException
   * there, before the module runs.
   */
  public final Provider<Boolean> enabledProvider;

  public YandexMetricaConfigFactory(AnalyticsModule module,
      Provider<AnalyticsProvidersKey> analyticsConfigProvider,
      Provider<AppMetricaPreloadFactory> metricaConfigProvider,
      Provider<Boolean> enabledProvider) {
    this.module = module;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.metricaConfigProvider = metricaConfigProvider;
    this.enabledProvider = enabledProvider;
  }

  public static YandexMetricaConfigFactory create(AnalyticsModule module,
      Provider<AnalyticsProvidersKey> analyticsConfigProvider,
      Provider<AppMetricaPreloadFactory> metricaConfigProvider,
      Provider<Boolean> enabledProvider) {
    return new YandexMetricaConfigFactory(module, analyticsConfigProvider, metricaConfigProvider, enabledProvider);
  }

  public static AppMetricaConfig provideYandexMetricaConfig(AnalyticsModule instance,
      AnalyticsProvidersKey analyticsConfig, AppMetricaPreloadFactory metricaConfig,
      boolean enabled) {
    // A null config from the module fails here with NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideYandexMetricaConfig(analyticsConfig, metricaConfig, enabled));
  }

  @Override
  public AppMetricaConfig get() {
    return provideYandexMetricaConfig(module, analyticsConfigProvider.get(), metricaConfigProvider.get(), enabledProvider.get());
  }
}
