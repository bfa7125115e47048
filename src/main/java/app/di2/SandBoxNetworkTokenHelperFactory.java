/*
 * Dagger factory for AccountSessionBase. Its get resolves the Application, an AuthManager, the
 * SandboxSupport and an AnalyticsReporter, in that order, and passes them to
 * AppModule.provideSandBoxNetworkTokenHelper. NetworkModulesFactory takes the resulting session,
 * so this graph is built whenever ServiceInstances is.
 */
package app.di2;

import android.app.Application;

import analytics.AnalyticsReporter;

import app.account.auth.AuthManager;

import app.core.metrica.AccountSessionBase;

import app.sandbox2.SandboxSupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SandBoxNetworkTokenHelperFactory implements Factory<AccountSessionBase> {
    /**
     * Resolving SandboxSupport also resolves its own Application and EndpointPreferences inputs.
     */
    public final Provider<SandboxSupport> sandBoxManagerProvider;
    public final Provider<AnalyticsReporter> loggerProvider;
    /**
     * Supplies the AuthManager, which is passed second.
     */
    public final Provider<AuthManager> localeProvider;
    public final Provider<Application> applicationProvider;

    /**
     * The four providers must stay in application, auth manager, sandbox, reporter order to match
     * create and the provide method, because arguments are passed by position; all four types
     * differ, so a swap would not compile.
     */
    public SandBoxNetworkTokenHelperFactory(Provider<Application> applicationProvider, Provider<AuthManager> localeProvider, Provider<SandboxSupport> sandBoxManagerProvider, Provider<AnalyticsReporter> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.localeProvider = localeProvider;
        this.sandBoxManagerProvider = sandBoxManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public AccountSessionBase get() {
        return provideSandBoxNetworkTokenHelper(this.applicationProvider.get(), this.localeProvider.get(), this.sandBoxManagerProvider.get(), this.loggerProvider.get());
    }

    public static SandBoxNetworkTokenHelperFactory create(Provider<Application> applicationProvider, Provider<AuthManager> localeProvider, Provider<SandboxSupport> sandBoxManagerProvider, Provider<AnalyticsReporter> loggerProvider) {
        return new SandBoxNetworkTokenHelperFactory(applicationProvider, localeProvider, sandBoxManagerProvider, loggerProvider);
    }

    /**
     * A null from AppModule raises NullPointerException.
     */
    public static AccountSessionBase provideSandBoxNetworkTokenHelper(Application application, AuthManager locale, SandboxSupport sandBoxManager, AnalyticsReporter logger) {
        return Preconditions.checkNotNull(AppModule.provideSandBoxNetworkTokenHelper(application, locale, sandBoxManager, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
