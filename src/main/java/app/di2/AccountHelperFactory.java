/*
 * Turns an AccountModule into the AuthManager binding: get() asks the provider for the module on
 * each call and forwards it to AppModule.provideAccountHelper via the null-checked static helper.
 */
package app.di2;

import app.account.AccountModule;
import app.account.auth.AuthManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountHelperFactory implements Factory<AuthManager> {
  public final Provider<AccountModule> accountModuleProvider;

  public AccountHelperFactory(Provider<AccountModule> accountModuleProvider) {
    this.accountModuleProvider = accountModuleProvider;
  }

  @Override
  public AuthManager get() {
    return provideAccountHelper(accountModuleProvider.get());
  }

  /**
   * The parameter name differs from the field it fills, but it is the same AccountModule provider.
   */
  public static AccountHelperFactory create(Provider<AccountModule> contractProvider) {
    return new AccountHelperFactory(contractProvider);
  }

  public static AuthManager provideAccountHelper(AccountModule contract) {
    return Preconditions.checkNotNull(AppModule.provideAccountHelper(contract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
