/*
 * Field-injects the locale manager into the delete-account reason view. injectMembers takes one
 * value from the stored Provider and assigns it through the static setter.
 */
package account.deletion3;

import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView;

import dagger.MembersInjector;

import javax.inject.Provider;

import locale.LocaleManager;

public final class ReasonViewInjector implements MembersInjector<DeleteAccountReasonView> {
    public final Provider<LocaleManager> localeManagerProvider;

    public ReasonViewInjector(Provider<LocaleManager> provider) {
        this.localeManagerProvider = provider;
    }

    public static MembersInjector<DeleteAccountReasonView> create(Provider<LocaleManager> provider) {
        return new ReasonViewInjector(provider);
    }

    public static void injectLocaleManager(DeleteAccountReasonView reasonScreen,
            LocaleManager localeManager) {
        reasonScreen.localeManager = localeManager;
    }

    @Override
    public void injectMembers(DeleteAccountReasonView reasonScreen) {
        // The view must already exist. The provider is asked again on every call, so injecting
        // twice may hand over a different LocaleManager.
        injectLocaleManager(reasonScreen, localeManagerProvider.get());
    }
}
