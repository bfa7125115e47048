/*
 * Dagger factory that builds SuperAppDynamicCardsDataManager from a SuperAppDataManager and a
 * SuperAppServicesDataManager. Although the factory sits in this package, the type it produces
 * comes from the cab.tallano.superapp.data package.
 */
package cab.snapp.superapp.data;

import cab.tallano.superapp.data.SuperAppDynamicCardsDataManager;
import cab.tallano.superapp.data.SuperAppServicesDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppDynamicCardsDataManager_Factory implements Factory<SuperAppDynamicCardsDataManager> {
    public final Provider<SuperAppDataManager> superAppDataManagerProvider;
    public final Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider;

    public SuperAppDynamicCardsDataManager_Factory(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider) {
        this.superAppDataManagerProvider = superAppDataManagerProvider;
        this.superAppServicesDataManagerProvider = superAppServicesDataManagerProvider;
    }

    /**
     * Each call fetches both dependencies and returns a new manager, so two calls yield two
     * separate instances unless a scope wraps this factory.
     */
    @Override // javax.inject.Provider
    public SuperAppDynamicCardsDataManager get() {
        return new SuperAppDynamicCardsDataManager(this.superAppDataManagerProvider.get(), this.superAppServicesDataManagerProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public static Factory<SuperAppDynamicCardsDataManager> create(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<SuperAppServicesDataManager> superAppServicesDataManagerProvider) {
        return new SuperAppDynamicCardsDataManager_Factory(superAppDataManagerProvider, superAppServicesDataManagerProvider);
    }
}
