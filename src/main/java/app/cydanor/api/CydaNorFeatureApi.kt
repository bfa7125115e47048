package app.cydanor.api

import app.superapp.api.EventListener2
import cab.tallano.core.data.model.responses.UnseenVouchersResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/**
 * The voucher centre's feature: hears the super-app's events, keeps the code applied from a voucher,
 * and is cleared when its list unit goes.
 */
interface CydaNorFeatureApi : EventListener2 {
    fun getCydaNorAppliedCode(): String?

    fun clearCydaNorAppliedCode()

    suspend fun fetchUnseenVouchersCount(): NetworkResult<NetworkErrorException, UnseenVouchersResponse>

    fun onCleared()
}
