/*
 * Builds RideBuzzingManager objects for dependency injection from five providers: an Android
 * Context, a coroutine scope, remote config, the system Vibrator and an analytics reporter. The
 * constructor and create only store the providers. Each get() resolves all five again, left to
 * right, and hands them to newInstance, which calls the RideBuzzingManager constructor, so no
 * instance is cached here.
 */
package app.haptics;

import android.content.Context;
import android.os.Vibrator;

import analytics.AnalyticsReporter;
import config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HapticFeedbackFactory implements Factory<RideBuzzingManager> {

    public final Provider<Context> contextProvider;
    public final Provider<CoroutineScope> scopeProvider;
    /**
     * dataProvider carries RemoteConfig and configProvider carries AnalyticsReporter; go by the
     * Provider types, not the field names.
     */
    public final Provider<RemoteConfig> dataProvider;
    public final Provider<Vibrator> vibratorProvider;
    public final Provider<AnalyticsReporter> configProvider;

    public HapticFeedbackFactory(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
        Provider<RemoteConfig> dataProvider, Provider<Vibrator> vibratorProvider, Provider<AnalyticsReporter> configProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
        this.dataProvider = dataProvider;
        this.vibratorProvider = vibratorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public RideBuzzingManager get() {
        return newInstance(contextProvider.get(), scopeProvider.get(), dataProvider.get(), vibratorProvider.get(), configProvider.get());
    }

    public static HapticFeedbackFactory create(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
        Provider<RemoteConfig> dataProvider, Provider<Vibrator> vibratorProvider, Provider<AnalyticsReporter> configProvider) {
        return new HapticFeedbackFactory(contextProvider, scopeProvider, dataProvider, vibratorProvider, configProvider);
    }

    /**
     * Positional order is context, scope, config, vibrator, reporter, and get() supplies values in
     * that same order.
     */
    public static RideBuzzingManager newInstance(Context ctx, CoroutineScope scope, RemoteConfig data, Vibrator vibrator,
        AnalyticsReporter store) {
        return new RideBuzzingManager(ctx, scope, data, vibrator, store);
    }
}
