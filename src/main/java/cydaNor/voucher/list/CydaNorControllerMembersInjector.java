/*
 * Dagger members injector that sets the tabsFeatureHandler field of an existing CydaNorController
 * from a TabManager provider. create and the constructor only store the provider, and
 * injectMembers obtains the value and assigns it through the static setter.
 */
package cydaNor.voucher.list;

import app.superapp.api.TabManager;

import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CydaNorControllerMembersInjector implements MembersInjector<CydaNorController> {
    public final Provider<TabManager> tabsFeatureHandlerProvider;

    public CydaNorControllerMembersInjector(Provider<TabManager> tabsFeatureHandlerProvider) {
        this.tabsFeatureHandlerProvider = tabsFeatureHandlerProvider;
    }

    public static MembersInjector<CydaNorController> create(Provider<TabManager> tabsFeatureHandlerProvider) {
        return new CydaNorControllerMembersInjector(tabsFeatureHandlerProvider);
    }

    public static void injectTabsFeatureHandler(CydaNorController instance, TabManager tabsFeatureHandler) {
        instance.tabsFeatureHandler = tabsFeatureHandler;
    }

    @Override
    public void injectMembers(CydaNorController instance) {
        // get() runs on every injection, so whether two controllers share one TabManager depends
        // on the provider's scope.
        injectTabsFeatureHandler(instance, tabsFeatureHandlerProvider.get());
    }
}
