/*
 * Builds the super-app's network reads as Observables: each fetch method formats a path, sometimes
 * with SuperAppNetworkModules.EndPoints helpers, and issues a GET on one service instance with the
 * expected response class. The request then goes to the inherited createNetworkObservable. Home
 * content and voucher calls use ServiceInstances, while dynamic cards and points use
 * SuperAppNetworkModules.
 */
package cab.snapp.superapp.data

import cab.tallano.core.infra.network.AbsDataLayer
import app.network2.ServiceInstances
import app.error.model.BaseResponse
import cab.snapp.superapp.data.network.home.DynamicCardResponse
import app.api.point.PointResponse
import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.UnseenVouchersResponse
import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.VoucherCenterResponse

import io.reactivex.Observable

import javax.inject.Inject

class SuperAppDataLayer @Inject constructor(
    var networkModules: ServiceInstances,
    var superAppNetworkModules: SuperAppNetworkModules
) : AbsDataLayer() {
    @Synchronized
    fun fetchHomeContent(latitude: Double?, longitude: Double?): Observable<BaseResponse> {
        return createNetworkObservable(
            networkModules.baseInstance.GET("v5/passenger/${SuperAppNetworkModules.EndPoints.homeContent(latitude, longitude)}", BaseResponse::class.java)
        )
    }

    @Synchronized
    fun fetchHomePageDynamicCards(cardRoute: String?, tripCount: Int, latitude: Double?, longitude: Double?): Observable<DynamicCardResponse> {
        return createNetworkObservable(
            superAppNetworkModules.homePageInstance.GET("v1/card${SuperAppNetworkModules.EndPoints.card(cardRoute, tripCount, latitude, longitude)}", DynamicCardResponse::class.java)
        )
    }

    @Synchronized
    fun fetchUnseenVouchersCount(): Observable<UnseenVouchersResponse> {
        return createNetworkObservable(
            networkModules.tallanoInstance.GET("vouchercenter/v1/user/unseenCount", UnseenVouchersResponse::class.java)
        )
    }

    @Synchronized
    fun fetchUserPoints(): Observable<PointResponse> {
        return createNetworkObservable(
            superAppNetworkModules.loyaltyInstance.GET("v1/user/point", PointResponse::class.java)
        )
    }

    @Synchronized
    fun fetchVouchers(id: Long): Observable<VoucherCenterResponse> {
        return createNetworkObservable(
            networkModules.tallanoInstance.GET("vouchercenter/v1/user/${SuperAppNetworkModules.EndPoints.voucherList(id)}", VoucherCenterResponse::class.java)
        )
    }

    /**
     * Both data-source callbacks are overridden as no-ops, so this class takes no action on emits
     * or errors reported through them.
     */
    override fun <T : Any?> onDataSourceEmit(superAppDataSourceId: Int, data: T) = Unit
    override fun onDataSourceError(superAppDataSourceId: Int, error: Throwable) = Unit
}
