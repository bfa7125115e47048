/*
 * Binds the ride history interfaces to their implementations, so injecting
 * RideHistoryPagingSources yields RideHistoryRepositoryImpl.
 */
package app.di.component

import app.ridehistory.RideHistoryApi
import app.ridehistory.RideHistoryPagingSources
import app.ridehistory.RideHistoryRemoteDataSourceImpl
import app.ridehistory.RideHistoryRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RideHistoryModule {

    @Module
    companion object {

    }

    @Binds
    abstract fun bindRideHistoryRepository(repository: RideHistoryRepositoryImpl): RideHistoryPagingSources

    @Binds
    abstract fun bindRideHistoryDataLayer(networkModule: RideHistoryRemoteDataSourceImpl): RideHistoryApi

}
