/*
 * Fetches the user's loyalty points and redeems vouchers over the loyalty API, returning each call
 * as a Flow. Both methods build a request on the provider's loyaltyInstance, wrap it in a safe
 * coroutine builder, and emit the single execute() result inside a cold flow. The request
 * therefore runs only when, and each time, the flow is collected.
 */
package club.ralvebex.datasource

import app.api.point.PointResponse
import app.club.data.LoyaltyApiProvider
import app.club.model2.VentureProduct
import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.seltaria.RedeemRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.NetworkResult

open class PointRemoteDataSourceImpl @Inject constructor(
    private val clubNetworkModules: LoyaltyApiProvider,
) : BaseNetworkService(),
    PointsRepository {

    override fun fetchPoints(): Flow<NetworkResult<NetworkErrorException, PointResponse>> {
        return clubNetworkModules.loyaltyInstance.GET(
            "v1/user/point",
            PointResponse::class.java,
        ).asSafeCoroutineBuilder().let { builder ->
            flow {
                emit(builder.execute())
            }
        }
    }

    /**
     * The product id and count go in a RedeemRequest POST body, and the reply is parsed as a
     * VentureProduct.
     */
    override fun redeemPoint(
        productId: Long,
        count: Int,
    ): Flow<NetworkResult<NetworkErrorException, VentureProduct>> =
        clubNetworkModules.loyaltyInstance.POST(
            "v1/user/voucher/redeem",
            VentureProduct::class.java,
        ).setPostBody(RedeemRequest(productId, count)).asSafeCoroutineBuilder()
            .let { builder ->
                flow {
                    emit(builder.execute())
                }
            }
}
