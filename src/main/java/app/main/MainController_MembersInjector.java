/*
 * Dagger members injector that sets a MainController's configDataManager field from a RemoteConfig
 * provider; injectMembers fetches through the provider, while the static injectConfigDataManager
 * sets the field directly.
 */
package app.main;

import cab.tallano.cab.units.main.MainController;

import config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainController_MembersInjector implements MembersInjector<MainController> {
    public final Provider<RemoteConfig> configDataManagerProvider;

    public MainController_MembersInjector(Provider<RemoteConfig> provider) {
        this.configDataManagerProvider = provider;
    }

    public static MembersInjector<MainController> create(Provider<RemoteConfig> provider) {
        return new MainController_MembersInjector(provider);
    }

    public static void injectConfigDataManager(MainController mainController, RemoteConfig remoteConfig) {
        mainController.configDataManager = remoteConfig;
    }

    @Override
    public void injectMembers(MainController mainController) {
        // The provider's get runs on every call, and its result is assigned as returned, with no
        // null check.
        injectConfigDataManager(mainController, this.configDataManagerProvider.get());
    }
}
