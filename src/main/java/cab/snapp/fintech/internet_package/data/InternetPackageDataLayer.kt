/*
 * Declares the internet package calls as Rx Observables, one per request, which callers subscribe
 * to for each answer. The two filter calls and the list call each take a mobile number, an
 * operator and a SIM type as plain strings.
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
import io.reactivex.Observable

/**
 * The internet package requests: operators, recent numbers, the package filters and list, the
 * purchase history and the purchase itself.
 */
interface InternetPackageDataLayer {
    /**
     * The mobile number may be null here, unlike in the filter and list calls.
     */
    fun getInternetPackageOperators(mobileNumber: String?): Observable<ChargeOperatorsResponse>

    fun getInternetPackageRecentlyMobileNumbers(): Observable<ChargeRecentlyMobileNumbersResponse>

    fun getInternetPackagesDurationFilters(mobileNumber: String, operator: String, simType: String): Observable<InternetPackageDurationResponse>

    /**
     * Package type, sort type and page are nullable, so a list may be asked for without them.
     */
    fun getInternetPackagesList(
        mobileNumber: String,
        packageType: String?,
        operator: String,
        simType: String,
        sortType: String?,
        page: Int?
    ): Observable<InternetPackagesResponse>

    fun getInternetPackagesTypeFilters(mobileNumber: String, operator: String, simType: String): Observable<InternetPackageTypeResponse>

    /**
     * Here the page is required and comes with an explicit page size.
     */
    fun getPackageHistory(page: Int, pageSize: Int): Observable<InternetPackageHistoryResponse>

    fun submitInternetPackage(submitRequest: InternetPackageSubmitRequest): Observable<SubmitInternetPackageResponse>
}
