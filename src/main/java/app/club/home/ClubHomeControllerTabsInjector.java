/*
 * Dagger members injector that sets the tabsFeatureHandler field of a ClubHomeController to a
 * TabManager taken from the stored provider each time injectMembers runs. The public static helper
 * sets that same field directly, so the field must be public because the controller lives in
 * another package.
 */
package app.club.home;

import cab.tallano.superapp.club.impl.units.home.ClubHomeController;

import app.superapp.api.TabManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubHomeControllerTabsInjector implements MembersInjector<ClubHomeController> {
    public final Provider<TabManager> tabsFeatureHandlerProvider;

    public ClubHomeControllerTabsInjector(final Provider<TabManager> tabsFeatureHandlerProvider) {
        this.tabsFeatureHandlerProvider = tabsFeatureHandlerProvider;
    }

    public static MembersInjector<ClubHomeController> create(Provider<TabManager> tabsFeatureHandlerProvider) {
        return new ClubHomeControllerTabsInjector(tabsFeatureHandlerProvider);
    }

    public static void injectTabsFeatureHandler(ClubHomeController instance, TabManager tabsFeatureHandler) {
        instance.tabsFeatureHandler = tabsFeatureHandler;
    }

    @Override
    public void injectMembers(ClubHomeController instance) {
        // get() is called on every injection, so whether two controllers share one TabManager
        // depends only on how the provider's binding is scoped.
        injectTabsFeatureHandler(instance, this.tabsFeatureHandlerProvider.get());
    }

}
