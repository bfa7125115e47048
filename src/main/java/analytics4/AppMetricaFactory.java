/*
 * Builds an AppMetricaTracker for dependency injection from three providers: the config, the
 * Application and an API key string. get resolves the Application and key at once but hands the
 * config over as a Lazy, so the config is only built when the tracker first asks for it.
 */
package analytics4;

import android.app.Application;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.appmetrica.analytics.AppMetricaConfig;

import javax.inject.Provider;

public final class AppMetricaFactory implements Factory<AppMetricaTracker> {
    public final Provider<String> apiKeyProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<AppMetricaConfig> appMetricaConfigProvider;

    public AppMetricaFactory(Provider<AppMetricaConfig> provider, Provider<Application> provider2, Provider<String> provider3) {
        this.appMetricaConfigProvider = provider;
        this.applicationProvider = provider2;
        this.apiKeyProvider = provider3;
    }

    public static AppMetricaFactory create(Provider<AppMetricaConfig> provider, Provider<Application> provider2, Provider<String> provider3) {
        return new AppMetricaFactory(provider, provider2, provider3);
    }

    public static AppMetricaTracker newInstance(Lazy<AppMetricaConfig> lazy, Application application, String str) {
        return new AppMetricaTracker(lazy, application, str);
    }

    @Override
    public AppMetricaTracker get() {
        // DoubleCheck.lazy caches the first config it obtains; a new Lazy is made on every get, so
        // each tracker caches its own config.
        return newInstance(DoubleCheck.lazy(this.appMetricaConfigProvider), this.applicationProvider.get(), this.apiKeyProvider.get());
    }
}
