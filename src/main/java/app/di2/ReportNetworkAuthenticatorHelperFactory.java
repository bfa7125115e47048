/*
 * Dagger factory whose get resolves the AnalyticsReporter first, then the device id, and passes
 * both to AppModule.provideReportNetworkAuthenticatorHelper. The static provide method can also be
 * called directly with ready instances.
 */
package app.di2;

import analytics.AnalyticsReporter;

import app.core.metrica.TechnicalLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tallano.device.id.TallanoDeviceUniqueId;

/**
 * Builds TechnicalLogger from AnalyticsReporter and TallanoDeviceUniqueId. Resolving it therefore
 * also resolves the device id and that id's own dependencies.
 */
public final class ReportNetworkAuthenticatorHelperFactory implements Factory<TechnicalLogger> {
    /**
     * Supplies the AnalyticsReporter passed as the first argument.
     */
    public final Provider<AnalyticsReporter> authDependencyProvider;
    /**
     * Supplies the device id, whose factory in turn needs a Context, an Application, an
     * AdIdRepository and a CrashlyticsLogger.
     */
    public final Provider<TallanoDeviceUniqueId> deviceIdProvider;

    /**
     * Field, constructor and call order all agree here: reporter first, then device id.
     */
    public ReportNetworkAuthenticatorHelperFactory(Provider<AnalyticsReporter> authDependencyProvider, Provider<TallanoDeviceUniqueId> deviceIdProvider) {
        this.authDependencyProvider = authDependencyProvider;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public TechnicalLogger get() {
        return provideReportNetworkAuthenticatorHelper(this.authDependencyProvider.get(), this.deviceIdProvider.get());
    }

    public static ReportNetworkAuthenticatorHelperFactory create(Provider<AnalyticsReporter> authDependencyProvider, Provider<TallanoDeviceUniqueId> deviceIdProvider) {
        return new ReportNetworkAuthenticatorHelperFactory(authDependencyProvider, deviceIdProvider);
    }

    /**
     * A null from AppModule becomes a NullPointerException.
     */
    public static TechnicalLogger provideReportNetworkAuthenticatorHelper(AnalyticsReporter authDependency, TallanoDeviceUniqueId deviceId) {
        return Preconditions.checkNotNull(AppModule.provideReportNetworkAuthenticatorHelper(authDependency, deviceId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
