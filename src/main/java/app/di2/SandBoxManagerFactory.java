/*
 * Dagger factory for SandboxSupport: get passes the Application and the EndpointPreferences to
 * AppModule.provideSandBoxManager. The RideService and AccountSessionBase factories in this
 * package both take the result.
 */
package app.di2;

import android.app.Application;

import app.endpoint.EndpointPreferences;

import app.sandbox2.SandboxSupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SandBoxManagerFactory implements Factory<SandboxSupport> {
    /**
     * Supplies the EndpointPreferences given as the second argument.
     */
    public final Provider<EndpointPreferences> loggerProvider;
    public final Provider<Application> applicationProvider;

    /**
     * Application comes before EndpointPreferences here, in create and in get, which is the order
     * provideSandBoxManager expects.
     */
    public SandBoxManagerFactory(Provider<Application> applicationProvider, Provider<EndpointPreferences> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public SandboxSupport get() {
        return provideSandBoxManager(this.applicationProvider.get(), this.loggerProvider.get());
    }

    public static SandBoxManagerFactory create(Provider<Application> applicationProvider, Provider<EndpointPreferences> loggerProvider) {
        return new SandBoxManagerFactory(applicationProvider, loggerProvider);
    }

    /**
     * Throws NullPointerException if AppModule returns null.
     */
    public static SandboxSupport provideSandBoxManager(Application application, EndpointPreferences logger) {
        return Preconditions.checkNotNull(AppModule.provideSandBoxManager(application, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
