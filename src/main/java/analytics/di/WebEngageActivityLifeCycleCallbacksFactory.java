/*
 * Creates the WebEngage activity lifecycle callbacks from a WebEngageConfig and the Application.
 * The config is passed as a Lazy, so building the callbacks does not by itself build the config.
 * The config's provider runs only when the module calls get() on that Lazy.
 */
package analytics.di;

import android.app.Application;

import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebEngageActivityLifeCycleCallbacksFactory implements Factory<WebEngageActivityLifeCycleCallbacks> {
  public final AnalyticsModule module;

  public final Provider<WebEngageConfig> configProvider;

  public final Provider<Application> applicationProvider;

  public WebEngageActivityLifeCycleCallbacksFactory(AnalyticsModule module,
      Provider<WebEngageConfig> configProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WebEngageActivityLifeCycleCallbacksFactory create(AnalyticsModule module,
      Provider<WebEngageConfig> configProvider, Provider<Application> applicationProvider) {
    return new WebEngageActivityLifeCycleCallbacksFactory(module, configProvider, applicationProvider);
  }

  public static WebEngageActivityLifeCycleCallbacks provideWebEngageActivityLifeCycleCallbacks(
      AnalyticsModule instance, Lazy<WebEngageConfig> config, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebEngageActivityLifeCycleCallbacks(config, application));
  }

  @Override
  public WebEngageActivityLifeCycleCallbacks get() {
    // DoubleCheck.lazy wraps configProvider so that one Lazy creates the config at most once;
    // because each get() makes a new Lazy, two callback instances would each build their own
    // config unless the provider is scoped.
    return provideWebEngageActivityLifeCycleCallbacks(module, DoubleCheck.lazy(configProvider), applicationProvider.get());
  }
}
