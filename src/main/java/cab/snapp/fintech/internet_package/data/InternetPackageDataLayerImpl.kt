/*
 * Fetches internet-package data over the network by building requests on internetNetworkModule
 * from FintechNetworkModules. Each method joins the v1/internet/ prefix with either a fixed path
 * or a path that FintechNetworkModules.EndPoints builds from its arguments. It names the response
 * class to parse into, passes the request to createNetworkObservable from AbsDataLayer and returns
 * that Observable. Six methods use GET, and submitInternetPackage uses POST with a body. No state
 * is kept between calls.
 */
package cab.snapp.fintech.internet_package.data

import cab.snapp.passenger.data.models.internet.SubmitInternetPackageResponse
import cab.snapp.passenger.data_access_layer.network.requests.InternetPackageSubmitRequest
import cab.snapp.passenger.data_access_layer.network.responses.InternetPackageDurationResponse
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackageHistoryResponse
import cab.snapp.core.data.model.responses.InternetPackageTypeResponse
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackagesResponse
import cab.tallano.passenger.data_access_layer.network.responses.ChargeOperatorsResponse
import cab.tallano.passenger.data_access_layer.network.responses.ChargeRecentlyMobileNumbersResponse
import cab.tallano.core.infra.network.AbsDataLayer
import cab.snapp.fintech.data.FintechNetworkModules
import io.reactivex.Observable
import javax.inject.Inject

class InternetPackageDataLayerImpl @Inject constructor(private val networkModules: FintechNetworkModules) : AbsDataLayer(),
    InternetPackageDataLayer {

    /**
     * The mobile number may be null and goes to the EndPoints helper as it is; the helper decides
     * how a null shapes the path.
     */
    override fun getInternetPackageOperators(mobileNumber: String?): Observable<ChargeOperatorsResponse> {
        return createNetworkObservable(
            networkModules.internetNetworkModule.GET(
                "v1/internet/" +
                    FintechNetworkModules.EndPoints.getInternetPackageOperators(mobileNumber),
                ChargeOperatorsResponse::class.java
            )
        )
    }

    override fun getInternetPackageRecentlyMobileNumbers(): Observable<ChargeRecentlyMobileNumbersResponse> {
        return createNetworkObservable(
            networkModules.internetNetworkModule.GET(
                "v1/internet/histories/recent/numbers",
                ChargeRecentlyMobileNumbersResponse::class.java
            )
        )
    }

    override fun getInternetPackagesDurationFilters(
        mobileNumber: String,
        operator: String,
        simType: String
    ): Observable<InternetPackageDurationResponse> {
        // The duration, type and package-list requests share the mobile number, operator and SIM
        // type arguments, passed to EndPoints in that order.
        return createNetworkObservable(
            networkModules.internetNetworkModule.GET(
                "v1/internet/" + FintechNetworkModules.EndPoints.getInternetPackagesDurationsList(
                    mobileNumber,
                    operator,
                    simType
                ),
                InternetPackageDurationResponse::class.java
            )
        )
    }

    override fun getInternetPackagesList(
        mobileNumber: String,
        packageType: String?,
        operator: String,
        simType: String,
        sortType: String?,
        page: Int?
    ): Observable<InternetPackagesResponse> {
        // packageType, sortType and page may be null and are forwarded unchanged, so any optional
        // filter or paging rule lives in getInternetPackagesList.
        return createNetworkObservable(
            networkModules.internetNetworkModule.GET(
                "v1/internet/" + FintechNetworkModules.EndPoints.getInternetPackagesList(
                    mobileNumber,
                    packageType,
                    operator,
                    simType,
                    sortType,
                    page
                ),
                InternetPackagesResponse::class.java
            )
        )
    }

    override fun getInternetPackagesTypeFilters(
        mobileNumber: String,
        operator: String,
        simType: String
    ): Observable<InternetPackageTypeResponse> {
        return createNetworkObservable(
            networkModules.internetNetworkModule.GET(
                "v1/internet/" + FintechNetworkModules.EndPoints
                    .getInternetPackagesTypesList(mobileNumber, operator, simType),
                InternetPackageTypeResponse::class.java
            )
        )
    }

    override fun getPackageHistory(page: Int, pageSize: Int): Observable<InternetPackageHistoryResponse> {
        // page and pageSize go to getPackageHistoryPage unchecked, and no range is enforced here.
        return createNetworkObservable(
            networkModules.internetNetworkModule.GET(
                "v1/internet/" +
                    FintechNetworkModules.EndPoints.getPackageHistoryPage(page, pageSize),
                InternetPackageHistoryResponse::class.java
            )
        )
    }

    override fun submitInternetPackage(submitRequest: InternetPackageSubmitRequest): Observable<SubmitInternetPackageResponse> {
        // apply sets the body on the POST request before the request is handed to
        // createNetworkObservable, so the body is in place when the observable is built.
        return createNetworkObservable(
            networkModules.internetNetworkModule.POST(
                "v1/internet/submit",
                SubmitInternetPackageResponse::class.java
            ).apply {
                setPostBody(submitRequest)
            }
        )
    }

    /**
     * Both AbsDataLayer callbacks are left empty, so this class reacts to neither emissions nor
     * errors, and callers handle results and failures on the returned Observable.
     */
    override fun <T> onDataSourceEmit(id: Int, data: T) {}

    override fun onDataSourceError(id: Int, throwable: Throwable) {}
}
