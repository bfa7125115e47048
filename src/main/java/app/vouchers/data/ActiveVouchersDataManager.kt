package app.vouchers.data

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.ActiveVouchers
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * The passenger's active vouchers for the ride's service types, as last fetched from the server and kept for the
 * voucher list that the active vouchers unit hosts.
 */
class ActiveVouchersDataManager(private val networkModules: ServiceInstances) {

    var activeVouchers: ActiveVouchers? = null
        private set

    /** How many vouchers the last fetch gave, 0 before one. */
    fun numberOfActiveVouchers(): Int = activeVouchers?.regulars?.size ?: 0

    suspend fun fetchActiveVouchers(serviceTypeIds: List<Int>): NetworkResult<NetworkErrorException, ActiveVouchers> {
        val result = networkModules.getBaseInstance()
            .GET(ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.getActiveVouchers(serviceTypeIds), ActiveVouchers::class.java)
            .asSafeCoroutineBuilder().execute()
        if (result is NetworkResult.Success) activeVouchers = result.data
        return result
    }
}
