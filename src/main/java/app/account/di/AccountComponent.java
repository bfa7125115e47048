/*
 * Declares a singleton-scoped Dagger component that exposes an AccountManager, produced through
 * AccountManagerModule from a Context bound when the component is created.
 */
package app.account.di;

import android.accounts.AccountManager;
import android.content.Context;

import app.account.di2.AccountManagerModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Component(modules = AccountManagerModule.class)
@Singleton
public interface AccountComponent {

    AccountManager provideAccountManager();

    @Component.Factory
    interface AccountComponentFactory {
        /**
         * The Context is bound as an instance and must be non-null.
         */
        AccountComponent create(@BindsInstance Context context);
    }
}
