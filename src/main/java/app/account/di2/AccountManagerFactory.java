/*
 * Supplies an android AccountManager for injection: get() pulls a Context from the provider on
 * each call and passes it with the stored module to provideAccountManager, which delegates to the
 * module.
 */
package app.account.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagerFactory implements Factory<android.accounts.AccountManager> {
	public final AccountManagerModule module;
	public final javax.inject.Provider<android.content.Context> contextProvider;

	public AccountManagerFactory(AccountManagerModule accountManagerModule, javax.inject.Provider<android.content.Context> provider) {
		this.module = accountManagerModule;
		this.contextProvider = provider;
	}

	public static AccountManagerFactory create(AccountManagerModule accountManagerModule, javax.inject.Provider<android.content.Context> provider) {
		return new AccountManagerFactory(accountManagerModule, provider);
	}

	public static android.accounts.AccountManager provideAccountManager(AccountManagerModule accountManagerModule, android.content.Context context) {
		// checkNotNullFromProvides throws instead of letting a null from the module reach the
		// caller.
		return Preconditions.checkNotNullFromProvides(accountManagerModule.provideAccountManager(context));
	}

	@Override 
	public android.accounts.AccountManager get() {
		return provideAccountManager(this.module, contextProvider.get());
	}
}
