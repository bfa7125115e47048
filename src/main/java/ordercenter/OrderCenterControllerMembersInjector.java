/*
 * Dagger members injector that sets the tabsFeatureHandler field of an already constructed
 * OrderCenterController to a TabManager. injectMembers gets the TabManager from the provider and
 * hands it to the static setter, which generated component code can also call directly to set the
 * one field.
 */
package ordercenter;

import app.superapp.api.TabManager;

import cab.tallano.superapp.ordercenter.impl.OrderCenterController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCenterControllerMembersInjector implements MembersInjector<OrderCenterController> {
    public final Provider<TabManager> tabsFeatureHandlerProvider;

    public OrderCenterControllerMembersInjector(Provider<TabManager> provider) {
        this.tabsFeatureHandlerProvider = provider;
    }

    public static MembersInjector<OrderCenterController> create(Provider<TabManager> provider) {
        return new OrderCenterControllerMembersInjector(provider);
    }

    public static void injectTabsFeatureHandler(OrderCenterController orderCenterController, TabManager tabManager) {
        orderCenterController.tabsFeatureHandler = tabManager;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(OrderCenterController orderCenterController) {
        // Runs on every injectMembers call, so each injection asks the provider again and
        // overwrites the field.
        injectTabsFeatureHandler(orderCenterController, this.tabsFeatureHandlerProvider.get());
    }
}
