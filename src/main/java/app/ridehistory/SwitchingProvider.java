/*
 * Builds a paging source on demand from the repository's api. The integer fixed at construction
 * decides which source type a call produces.
 */
package app.ridehistory;

import function.Function0;
import ride.history.paging.TalviTecPagingSource;
import ride.history.paging.MimeTroPagingSource;

public final class SwitchingProvider implements Function0 {
    public final int switchId;
    public final RideHistoryRepositoryImpl repository;

    public SwitchingProvider(RideHistoryRepositoryImpl factory, int switchId) {
        this.switchId = switchId;
        this.repository = factory;
    }

    @Override
    public final Object invoke() {
        // 0 yields a MimeTroPagingSource and any other id a TalviTecPagingSource. Each invoke
        // builds a new object over the same repository.api.
        switch (this.switchId) {
            case 0:
                return new MimeTroPagingSource(this.repository.api);
            default:
                return new TalviTecPagingSource(this.repository.api);
        }
    }
}
