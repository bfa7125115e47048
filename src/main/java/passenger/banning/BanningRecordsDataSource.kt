/*
 * Fetches the banning records with a GET on the base network instance, using
 * BanningApi.getBanningRecord() and parsing into BanningRecordResponse. asSafeCoroutineBuilder
 * wraps the request, and execute() yields a NetworkResult holding either the response or a
 * NetworkErrorException.
 */
package passenger.banning

import app.banning.BanningRecordResponse
import app.banning.BanningRecordsRepository
import app.network.request.asSafeCoroutineBuilder
import app.network2.ServiceInstances
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class BanningRecordsDataSource @Inject constructor(private val networkModules: ServiceInstances) :
    BanningRecordsRepository {

    override suspend fun getBanningRecords(): NetworkResult<NetworkErrorException, BanningRecordResponse> {
        return asSafeCoroutineBuilder(
            networkRequest = networkModules.baseInstance.GET(
                BanningApi.getBanningRecord(),
                BanningRecordResponse::class.java
            )
        )
            .execute()
    }
}
