/*
 * Assembles a WebEngageConfig from an AnalyticsProvidersKey, a SmallNotificationDrawable and an
 * enabled flag. get() resolves all three providers and passes the values in that order to the
 * module's provideWebEngageConfig. Nothing is cached, so each call repeats the provider lookups
 * and the module call.
 */
package analytics.di;

import analytics2.AnalyticsProvidersKey;
import analytics3.SmallNotificationDrawable;

import com.webengage.sdk.android.WebEngageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebEngageConfigFactory implements Factory<WebEngageConfig> {
  public final AnalyticsModule module;

  public final Provider<AnalyticsProvidersKey> analyticsConfigProvider;

  public final Provider<SmallNotificationDrawable> inputProvider;

  /**
   * Holds a boxed Boolean that get() unboxes into the primitive parameter; a null value here would
   * throw NullPointerException before the module is called.
   */
  public final Provider<Boolean> enabledProvider;

  public WebEngageConfigFactory(AnalyticsModule module,
      Provider<AnalyticsProvidersKey> analyticsConfigProvider,
      Provider<SmallNotificationDrawable> inputProvider, Provider<Boolean> enabledProvider) {
    this.module = module;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.inputProvider = inputProvider;
    this.enabledProvider = enabledProvider;
  }

  public static WebEngageConfigFactory create(AnalyticsModule module,
      Provider<AnalyticsProvidersKey> analyticsConfigProvider,
      Provider<SmallNotificationDrawable> inputProvider, Provider<Boolean> enabledProvider) {
    return new WebEngageConfigFactory(module, analyticsConfigProvider, inputProvider, enabledProvider);
  }

  public static WebEngageConfig provideWebEngageConfig(AnalyticsModule instance,
      AnalyticsProvidersKey analyticsConfig, SmallNotificationDrawable input, boolean enabled) {
    // The module's result is checked, and a null config is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebEngageConfig(analyticsConfig, input, enabled));
  }

  @Override
  public WebEngageConfig get() {
    return provideWebEngageConfig(module, analyticsConfigProvider.get(), inputProvider.get(), enabledProvider.get());
  }
}
