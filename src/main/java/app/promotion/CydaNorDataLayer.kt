/*
 * Fetches voucher-center data over the network for the promotion feature and serves it through
 * PromotionDataSource. Both suspend methods switch to Dispatchers.IO, then build a GET on
 * baseInstance. The path is the v1VoucherCenter prefix joined to an endpoint string. The call runs
 * through asSafeCoroutineBuilder().execute(), so each method returns whatever execute yields for
 * the given response class.
 */
package app.promotion

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.CydaNorResponseDto
import cab.tallano.core.data.model.responses.UnseenVouchersResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class CydaNorDataLayer @Inject constructor(
    private val networkModules: ServiceInstances
) : PromotionDataSource {
    /**
     * Asks for the unseen-voucher count; unlike promotionsList, this endpoint takes no argument,
     * so every call hits the same path.
     */
    override suspend fun cydaNorUnseenCount() = withContext(Dispatchers.IO) {
        networkModules.baseInstance.GET(
            ApiEndpoints.ApiVersionPrefixes.v1VoucherCenter + ApiEndpoints.voucherCenterUnseenCount,
            UnseenVouchersResponse::class.java
        ).asSafeCoroutineBuilder().execute()
    }

    /**
     * categoryId is placed in the request path through voucherCenterList. The body is parsed as
     * CydaNorResponseDto, not as the wrapped CydaNorResponse model.
     */
    override suspend fun promotionsList(categoryId: Long) = withContext(Dispatchers.IO) {
        networkModules.baseInstance.GET(
            ApiEndpoints.ApiVersionPrefixes.v1VoucherCenter + ApiEndpoints.voucherCenterList(categoryId),
            CydaNorResponseDto::class.java
        ).asSafeCoroutineBuilder().execute()
    }
}
