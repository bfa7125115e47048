/*
 * A dependency injector for the interactor. It holds four providers, and injectMembers takes one
 * instance from each and assigns it to the matching field on the interactor, in a fixed order:
 * data manager, ride contract, deep link helper, then voucher data manager. The static inject
 * methods perform single assignments and can be called on their own.
 */
package cab.tallano.superapp.units.home_pager2;

import cab.tallano.passenger.data.cab.ride.contract.SuperRideContract;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.snapp.superapp.data.VoucherCenterDataManager;
import cab.snapp.superapp.units.home_pager2.HomePager2Interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePager2Interactor_MembersInjector implements MembersInjector<HomePager2Interactor> {
    private final Provider<SuperAppDataManager> superAppDataManagerProvider;
    private final Provider<SuperRideContract> superRideContractProvider;
    private final Provider<DeepLinkHelper> deepLinkHelperProvider;
    private final Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider;

    public HomePager2Interactor_MembersInjector(Provider<SuperAppDataManager> superAppDataManagerProvider,
                                                Provider<SuperRideContract> superRideContractProvider,
                                                Provider<DeepLinkHelper> deepLinkHelperProvider,
                                                Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider) {
        this.superAppDataManagerProvider = superAppDataManagerProvider;
        this.superRideContractProvider = superRideContractProvider;
        this.deepLinkHelperProvider = deepLinkHelperProvider;
        this.voucherCenterDataManagerProvider = voucherCenterDataManagerProvider;
    }

    /**
     * A static factory equivalent to the constructor.
     */
    public static MembersInjector<HomePager2Interactor> create(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<SuperRideContract> superRideContractProvider, Provider<DeepLinkHelper> deepLinkHelperProvider, Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider) {
        return new HomePager2Interactor_MembersInjector(superAppDataManagerProvider, superRideContractProvider, deepLinkHelperProvider, voucherCenterDataManagerProvider);
    }

    /**
     * Each call asks every provider again, so whether instances are shared depends on how the
     * providers are scoped.
     */
    public void injectMembers(HomePager2Interactor instance) {
        injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
        injectSuperRideContract(instance, superRideContractProvider.get());
        injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
        injectVoucherCenterDataManager(instance, voucherCenterDataManagerProvider.get());
    }

    /**
     * Writes the field directly, so the interactor field cannot be private.
     */
    public static void injectSuperAppDataManager(HomePager2Interactor instance, SuperAppDataManager superAppDataManager) {
        instance.superAppDataManager = superAppDataManager;
    }

    public static void injectSuperRideContract(HomePager2Interactor instance, SuperRideContract superRideContract) {
        instance.superRideContract = superRideContract;
    }

    public static void injectDeepLinkHelper(HomePager2Interactor instance, DeepLinkHelper deepLinkHelper) {
        instance.deepLinkHelper = deepLinkHelper;
    }

    public static void injectVoucherCenterDataManager(HomePager2Interactor instance, VoucherCenterDataManager voucherCenterDataManager) {
        instance.voucherCenterDataManager = voucherCenterDataManager;
    }
}
