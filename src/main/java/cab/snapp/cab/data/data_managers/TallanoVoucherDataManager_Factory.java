/*
 * Dagger factory that holds one data-layer provider and asks it again on each get(). The static
 * create() builds the same factory as the constructor.
 */
package cab.snapp.cab.data.data_managers;

import cab.snapp.core.infra.network.SnappDataLayer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new TallanoVoucherDataManager on every get(), using the provided data
 * layer.
 */
public final class TallanoVoucherDataManager_Factory implements Factory<TallanoVoucherDataManager> {
    public final Provider<SnappDataLayer> tallanoDataLayerProvider;

    public TallanoVoucherDataManager_Factory(Provider<SnappDataLayer> tallanoDataLayerProvider) {
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    }

    @Override
    public TallanoVoucherDataManager get() {
        // A new manager also means a new, empty BehaviorSubject, so cached voucher counts are not
        // shared between managers built here.
        return new TallanoVoucherDataManager(tallanoDataLayerProvider.get());
    }

    public static Factory<TallanoVoucherDataManager> create(Provider<SnappDataLayer> tallanoDataLayerProvider) {
        return new TallanoVoucherDataManager_Factory(tallanoDataLayerProvider);
    }
}
