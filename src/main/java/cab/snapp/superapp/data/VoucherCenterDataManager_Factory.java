/*
 * Dagger factory that builds a VoucherCenterDataManager from a SuperAppDataLayer provider,
 * matching the class's @Inject constructor.
 */
package cab.snapp.superapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherCenterDataManager_Factory implements Factory<VoucherCenterDataManager> {
    public final Provider<SuperAppDataLayer> superAppDataLayerProvider;

    public VoucherCenterDataManager_Factory(Provider<SuperAppDataLayer> superAppDataLayerProvider) {
        this.superAppDataLayerProvider = superAppDataLayerProvider;
    }

    /**
     * Each call makes a new manager, so a category id set on one instance is not shared with
     * another instance built here.
     */
    @Override // javax.inject.Provider
    public VoucherCenterDataManager get() {
        return new VoucherCenterDataManager(this.superAppDataLayerProvider.get());
    }

    public static Factory<VoucherCenterDataManager> create(Provider<SuperAppDataLayer> superAppDataLayerProvider) {
        return new VoucherCenterDataManager_Factory(superAppDataLayerProvider);
    }
}
