/*
 * Dagger factory whose get resolves a Context, the Application, an AdIdRepository and a
 * CrashlyticsLogger, in that order, and passes all four to AppModule.provideTallanoDeviceUniqueId;
 * a null result is turned into a NullPointerException.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import ads.AdIdRepository;

import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tallano.device.id.TallanoDeviceUniqueId;

/**
 * Builds TallanoDeviceUniqueId. TechnicalLogger and RemoteConfig both depend on it, so its inputs
 * feed those graphs too.
 */
public final class TallanoDeviceUniqueIdFactory implements Factory<TallanoDeviceUniqueId> {
    /**
     * Supplies the AdIdRepository, passed third.
     */
    public final Provider<AdIdRepository> preferenceProvider;
    /**
     * Supplies the CrashlyticsLogger, passed last.
     */
    public final Provider<CrashlyticsLogger> loggerProvider;
    /**
     * Supplies the Application, passed second alongside the separate Context provider.
     */
    public final Provider<Application> applicationProvider;
    /**
     * Supplies the Context, passed first; it comes from its own provider, so it need not be the
     * same object as the Application.
     */
    public final Provider<Context> contextProvider;

    /**
     * Context, Application, AdIdRepository, logger is the positional order shared with create and
     * the provide method.
     */
    public TallanoDeviceUniqueIdFactory(Provider<Context> contextProvider, Provider<Application> applicationProvider, Provider<AdIdRepository> preferenceProvider, Provider<CrashlyticsLogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.applicationProvider = applicationProvider;
        this.preferenceProvider = preferenceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public TallanoDeviceUniqueId get() {
        // Each get calls all four providers and AppModule again; no id object is cached here.
        return provideTallanoDeviceUniqueId(this.contextProvider.get(), this.applicationProvider.get(), this.preferenceProvider.get(), this.loggerProvider.get());
    }

    public static TallanoDeviceUniqueIdFactory create(Provider<Context> contextProvider, Provider<Application> applicationProvider, Provider<AdIdRepository> preferenceProvider, Provider<CrashlyticsLogger> loggerProvider) {
        return new TallanoDeviceUniqueIdFactory(contextProvider, applicationProvider, preferenceProvider, loggerProvider);
    }

    public static TallanoDeviceUniqueId provideTallanoDeviceUniqueId(Context context, Application application, AdIdRepository preference, CrashlyticsLogger logger) {
        return Preconditions.checkNotNull(AppModule.provideTallanoDeviceUniqueId(context, application, preference, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
