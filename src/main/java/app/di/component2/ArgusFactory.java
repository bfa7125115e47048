/*
 * Dagger factory that produces ArgusApi by taking an Application, a Context and an
 * EnvironmentalImpactListener from their providers and handing them to
 * AnalyticsModule.provideArgus. get() asks each provider and calls the module method again on
 * every call.
 */
package app.di.component2;

import android.app.Application;
import android.content.Context;

import argus.ArgusApi;
import argus.EnvironmentalImpactListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArgusFactory implements Factory<ArgusApi> {
    public final Provider<Application> applicationProvider;
    public final Provider<EnvironmentalImpactListener> argusComponentProvider;
    public final Provider<Context> contextProvider;

    /**
     * The parameters arrive as Application, Context, listener, which differs from the field
     * declaration order; get() passes them in the order provideArgus expects.
     */
    public ArgusFactory(Provider<Application> provider, Provider<Context> provider2, Provider<EnvironmentalImpactListener> provider3) {
        this.applicationProvider = provider;
        this.contextProvider = provider2;
        this.argusComponentProvider = provider3;
    }

    public static ArgusFactory create(Provider<Application> provider, Provider<Context> provider2, Provider<EnvironmentalImpactListener> provider3) {
        return new ArgusFactory(provider, provider2, provider3);
    }

    /**
     * The method is static so generated code can call it without a factory instance. A null from
     * the module throws NullPointerException with the given message.
     */
    public static ArgusApi provideArgus(Application application, Context context, EnvironmentalImpactListener environmentalImpactListener) {
        return Preconditions.checkNotNull(AnalyticsModule.provideArgus(application, context, environmentalImpactListener),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArgusApi get() {
        return provideArgus(this.applicationProvider.get(), this.contextProvider.get(), this.argusComponentProvider.get());
    }
}
