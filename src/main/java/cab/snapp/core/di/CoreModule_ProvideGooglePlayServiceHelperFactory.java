/*
 * A Dagger factory that turns the static CoreModule.provideGooglePlayServiceHelper into a
 * Provider. Each get() reads a Context and a CrashlyticsLogger from the providers and calls the
 * module method, so no CoreModule instance is needed.
 */
package cab.snapp.core.di;

import android.content.Context;

import cab.snapp.core.helper.vendorService.AppVendorServiceHelper;
import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideGooglePlayServiceHelperFactory implements Factory<AppVendorServiceHelper> {
    public final Provider<Context> contextProvider;

    public final Provider<CrashlyticsLogger> crashlyticsProvider;

    public CoreModule_ProvideGooglePlayServiceHelperFactory(Provider<Context> contextProvider, Provider<CrashlyticsLogger> crashlyticsProvider) {
        this.contextProvider = contextProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public AppVendorServiceHelper get() {
        // The Context is resolved before the CrashlyticsLogger; a null result from the module
        // method throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            CoreModule.provideGooglePlayServiceHelper(contextProvider.get(), crashlyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives the same result as the constructor; generated component code uses this static entry
     * point.
     */
    public static Factory<AppVendorServiceHelper> create(Provider<Context> contextProvider, Provider<CrashlyticsLogger> crashlyticsProvider) {
        return new CoreModule_ProvideGooglePlayServiceHelperFactory(contextProvider, crashlyticsProvider);
    }
}
