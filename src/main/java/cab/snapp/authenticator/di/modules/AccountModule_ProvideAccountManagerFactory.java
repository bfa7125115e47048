/*
 * Adapts AccountModule.provideAccountManager to the Factory interface: get() and the static helper
 * both ask the module and reject a null result through Preconditions.checkNotNull.
 */
package cab.snapp.authenticator.di.modules;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  public final AccountModule module;

  public AccountModule_ProvideAccountManagerFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module);
  }

  public static AccountModule_ProvideAccountManagerFactory create(AccountModule module) {
    return new AccountModule_ProvideAccountManagerFactory(module);
  }

  /**
   * This method keeps no instance of its own, so each call reaches the module again and any reuse
   * depends on the caller's scoping.
   */
  public static AccountManager provideAccountManager(AccountModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
