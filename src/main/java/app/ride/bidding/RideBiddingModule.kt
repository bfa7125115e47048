/*
 * Dagger bindings for ride bidding. Each @Binds method has no body: wherever its return type is
 * injected, Dagger supplies the argument type. Here SellaNorRemoteSource serves the data layer and
 * RideBiddingRepositoryImpl serves the repository.
 */
package app.ride.bidding

import app.sellanor.SellaNorRemoteSource
import biddingrepository.RideBiddingRepository
import biddingrepository.RideBiddingRepositoryImpl
import ridebidding.SellaNorDataSource as RideBiddingDataLayer
import dagger.Binds
import dagger.Module

@Module
abstract class RideBiddingModule {
    /**
     * Requests for RideBiddingDataLayer are served by SellaNorRemoteSource.
     */
    @Binds
    abstract fun bindRideBiddingDataLayer(remoteSource: SellaNorRemoteSource): RideBiddingDataLayer
    @Binds
    abstract fun bindRideBiddingRepository(repository: RideBiddingRepositoryImpl): RideBiddingRepository

    @Module
    companion object
}
