/*
 * Exposes the AccountManager from AccountModule; its singleton scope means one component instance
 * returns the same manager on repeated calls.
 */
package cab.snapp.authenticator.di.components;

import android.accounts.AccountManager;

import cab.snapp.authenticator.di.modules.AccountModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AccountModule.class})
public interface AccountComponent {
    AccountManager provideAccountManager();
}
