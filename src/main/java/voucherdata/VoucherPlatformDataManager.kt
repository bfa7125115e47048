package voucherdata

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.VoucherPlatformCopiedCode
import cab.tallano.core.data.model.responses.GeneralVoucherResponse
import cab.tallano.core.data.model.responses.VoucherCountResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import config.RemoteConfig
import result.NetworkResult

/**
 * The voucher platform's state: the code the passenger applied or copied, and the unseen vouchers'
 * count, fetched from the server and kept for the count's observers.
 */
class VoucherPlatformDataManager(private val networkModules: ServiceInstances, private val configDataManager: RemoteConfig) {

    var voucherPlatformAppliedCode: String? = null

    var voucherPlatformCopiedCode: VoucherPlatformCopiedCode? = null

    private val unseenVoucherCount = MutableStateFlow<VoucherCountResponse?>(null)

    /** The count as fetched when it is collected, then each later fetch's. */
    val unseenVoucherCountFlow: Flow<VoucherCountResponse> = flow {
        fetchUnseenVouchersCount()
        emitAll(unseenVoucherCount.filterNotNull())
    }

    /** Whether the list may apply a voucher to the ride itself: the config's auto-apply switch for vouchers. */
    fun isVoucherPlatformAutoApplyAvailable(): Boolean = configDataManager.config?.abTest?.isVoucherCenterAutoApplyAvailable ?: false

    /** The passenger's vouchers and rewards (the promotions' first page); a failed fetch throws its error. */
    suspend fun fetchVouchers(): GeneralVoucherResponse {
        val result = networkModules.getBaseInstance()
            .GET(ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.getPromotions(1), GeneralVoucherResponse::class.java)
            .asSafeCoroutineBuilder().execute()
        return when (result) {
            is NetworkResult.Success -> result.data
            is NetworkResult.Failure -> throw result.error
        }
    }

    fun clearVoucherPlatformAppliedCode() {
        voucherPlatformAppliedCode = null
    }

    suspend fun fetchUnseenVouchersCount(): NetworkResult<NetworkErrorException, VoucherCountResponse> {
        val result = networkModules.getBaseInstance()
            .GET(ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.promotionCount, VoucherCountResponse::class.java)
            .asSafeCoroutineBuilder().execute()
        if (result is NetworkResult.Success) unseenVoucherCount.value = result.data
        return result
    }
}
