/*
 * Fills the interactor's two injected fields, the remote config and the account module, from the
 * providers given at construction. injectMembers asks each provider for a value on every call and
 * assigns both fields in order. The static inject methods each set one field and need no instance
 * of this class. The interactor relies on this running before it reads its config in
 * onUnitCreated.
 */
package cab.snapp.passenger.units.credit_wallet_pwa;

import app.account.AccountModule;
import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditWalletPWAInteractor_MembersInjector implements MembersInjector<CreditWalletPWAInteractor> {
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<AccountModule> tallanoAccountManagerProvider;

  public CreditWalletPWAInteractor_MembersInjector(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<AccountModule> tallanoAccountManagerProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
  }

  public static MembersInjector<CreditWalletPWAInteractor> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<AccountModule> tallanoAccountManagerProvider) {
    return new CreditWalletPWAInteractor_MembersInjector(tallanoConfigDataManagerProvider, tallanoAccountManagerProvider);
  }

  @Override
  public final void injectMembers(CreditWalletPWAInteractor instance) {
    // Each call takes a fresh get() from the provider, so whether instances are shared depends on
    // the provider.
    injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());
    injectTallanoAccountManager(instance, tallanoAccountManagerProvider.get());
  }

  public static void injectTallanoConfigDataManager(CreditWalletPWAInteractor instance,
      RemoteConfig tallanoConfigDataManager) {
    instance.tallanoConfigDataManager = tallanoConfigDataManager;
  }

  public static void injectTallanoAccountManager(CreditWalletPWAInteractor instance,
      AccountModule tallanoAccountManager) {
    instance.tallanoAccountManager = tallanoAccountManager;
  }
}
