/*
 * Dagger members injector for VoucherListRouter that holds one DeepLinkNavigator provider. In
 * injectMembers it obtains a navigator and assigns it to the router's defaultVoucherListRouter
 * field through the static setter.
 */
package cydaNor.voucher.list;

import app.voucher.DeepLinkNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherListControllerMembersInjector implements MembersInjector<VoucherListRouter> {
    public final Provider<DeepLinkNavigator> defaultVoucherListRouterProvider;

    public VoucherListControllerMembersInjector(Provider<DeepLinkNavigator> defaultVoucherListRouterProvider2) {
        this.defaultVoucherListRouterProvider = defaultVoucherListRouterProvider2;
    }

    public static MembersInjector<VoucherListRouter> create(Provider<DeepLinkNavigator> defaultVoucherListRouterProvider2) {
        return new VoucherListControllerMembersInjector(defaultVoucherListRouterProvider2);
    }

    public static void injectDefaultVoucherListRouter(VoucherListRouter instance, DeepLinkNavigator defaultVoucherListRouter) {
        instance.defaultVoucherListRouter = defaultVoucherListRouter;
    }

    @Override
    public void injectMembers(VoucherListRouter instance) {
        // get() is called again on each injection. injectDefaultVoucherListRouter can also set the
        // field directly, overwriting any earlier value without a null check.
        injectDefaultVoucherListRouter(instance, defaultVoucherListRouterProvider.get());
    }
}
