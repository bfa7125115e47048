/*
 * Dagger factory for AccountModule: get passes the Application to
 * AppModule.provideTallanoAccountManager$impl_ProdGooglePlayRelease and returns its non-null
 * result.
 */
package app.di2;

import android.app.Application;

import app.account.AccountModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TallanoAccountManagerFactory implements Factory<AccountModule> {
    /**
     * Application supplier whose value is passed straight through to AppModule.
     */
    public final Provider<Application> applicationProvider;

    public TallanoAccountManagerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountModule get() {
        // Each get resolves the Application and calls AppModule anew.
        return provideTallanoAccountManager$impl_ProdGooglePlayRelease(this.applicationProvider.get());
    }

    public static TallanoAccountManagerFactory create(Provider<Application> applicationProvider) {
        return new TallanoAccountManagerFactory(applicationProvider);
    }

    /**
     * The static method has the same name as the AppModule method it calls; a null result becomes
     * a NullPointerException.
     */
    public static AccountModule provideTallanoAccountManager$impl_ProdGooglePlayRelease(Application application) {
        return Preconditions.checkNotNull(AppModule.provideTallanoAccountManager$impl_ProdGooglePlayRelease(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
