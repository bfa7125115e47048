/*
 * Builds an AccountComponent by wiring Dagger runtime helpers by hand. The factory checks the
 * Context, wraps it in an instance provider, and passes it with a new AccountManagerModule to
 * AccountManagerFactory. The result is wrapped in DoubleCheck, and provideAccountManager reads
 * through that provider.
 */
package app.account.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.account.di2.AccountManagerFactory;
import app.account.di2.AccountManagerModule;

import android.accounts.AccountManager;
import android.content.Context;

import javax.inject.Provider;

public final class AccountComponentImpl implements AccountComponent {
    /**
     * Assigned only in the factory's create; on an instance made with the default constructor it
     * stays null and provideAccountManager would fail.
     */
    public Provider<AccountManager> accountManagerProvider;

    public static AccountComponentFactory factory() {
        // The int argument is ignored and only routes to the private constructor.
        return new AccountComponentFactoryImpl(0);
    }

    @Override // app.account.di.AccountComponent
    public AccountManager provideAccountManager() {
        return this.accountManagerProvider.get();
    }

    public static final class AccountComponentFactoryImpl implements AccountComponentFactory {
        private AccountComponentFactoryImpl() {
        }

        public AccountComponentFactoryImpl(int unused) {
            this();
        }

        @Override // app.account.di.AccountComponent.AccountComponentFactory
        public AccountComponent create(Context context) {
            Preconditions.checkNotNull(context);
            AccountManagerModule module = new AccountManagerModule();
            AccountComponentImpl accountComponent = new AccountComponentImpl();
            // DoubleCheck keeps the first value obtained, so repeated provideAccountManager calls
            // on one component return the same AccountManager.
            accountComponent.accountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(module, InstanceFactory.create(context)));
            return accountComponent;
        }
    }
}
