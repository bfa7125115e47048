/*
 * Dagger factory for SuperAppHomeDataManager, which depends on the super-app data manager, the
 * services data manager, the dynamic-cards data manager and a ride contract. The constructor and
 * create take the four providers in that order, and get passes the resolved values on in the same
 * order.
 */
package cab.snapp.superapp.data;

import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract;
import cab.tallano.superapp.data.SuperAppDynamicCardsDataManager;
import cab.tallano.superapp.data.SuperAppHomeDataManager;
import cab.tallano.superapp.data.SuperAppServicesDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppHomeDataManager_Factory implements Factory<SuperAppHomeDataManager> {
    public final Provider<SuperAppDataManager> superAppDataManagerProvider;
    public final Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardsDataManagerProvider;
    public final Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider;
    /**
     * Field order is alphabetical and does not match the constructor's parameter order.
     */
    public final Provider<SuperRideContract> superRideContractProvider;

    public SuperAppHomeDataManager_Factory(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider, Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardsDataManagerProvider, Provider<SuperRideContract> superRideContractProvider) {
        this.superAppDataManagerProvider = superAppDataManagerProvider;
        this.superAppServicesDataManagerProvider = superAppServicesDataManagerProvider;
        this.superAppDynamicCardsDataManagerProvider = superAppDynamicCardsDataManagerProvider;
        this.superRideContractProvider = superRideContractProvider;
    }

    /**
     * Resolves the four providers left to right, so the data manager is requested first and the
     * ride contract last, and then constructs a new home data manager.
     */
    @Override // javax.inject.Provider
    public SuperAppHomeDataManager get() {
        return new SuperAppHomeDataManager(this.superAppDataManagerProvider.get(), this.superAppServicesDataManagerProvider.get(), this.superAppDynamicCardsDataManagerProvider.get(), this.superRideContractProvider.get());
    }

    /**
     * Wraps the providers without resolving any of them; resolution waits until get is called.
     */
    public static Factory<SuperAppHomeDataManager> create(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider, Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardsDataManagerProvider, Provider<SuperRideContract> superRideContractProvider) {
        return new SuperAppHomeDataManager_Factory(superAppDataManagerProvider, superAppServicesDataManagerProvider, superAppDynamicCardsDataManagerProvider, superRideContractProvider);
    }
}
