package cab.snapp.passenger.data_managers.settings

import app.setting.data.SettingsResponse
import app.error.model.BaseResponse as SnappNetworkResponseModel
import io.reactivex.Observable

/**
 * Properties answer from the local cache with no network call. Update methods that return an
 * Observable change the server setting and cache it when the server emits. The two that return
 * nothing only change local storage.
 */
interface SettingsRepositoryContract {

    val newsLetterEmailEnabled: Boolean
    val rideInfoEmailEnabled: Boolean
    val rideInfoSMSEnabled: Boolean
    val transactionSMSEnabled: Boolean
    val staticsInfoSMSEnabled: Boolean
    val numberMaskingEnabled: Boolean
    val auth2faEnabled: Boolean
    val mapTrafficEnabled: Boolean
    val draveDorEnabled: Boolean

    fun updateNewsLetterEmailEnabled(enabled: Boolean): Observable<SnappNetworkResponseModel>
    fun updateRideInfoEmailEnabled(enabled: Boolean): Observable<SnappNetworkResponseModel>
    fun updateRideInfoSMSEnabled(enabled: Boolean): Observable<SnappNetworkResponseModel>
    fun updateTransactionSMSEnabled(enabled: Boolean): Observable<SnappNetworkResponseModel>
    fun updateStaticsInfoSMSEnabled(enabled: Boolean): Observable<SnappNetworkResponseModel>
    fun updateNumberMaskingEnabled(enabled: Boolean): Observable<SnappNetworkResponseModel>
    fun updateAuth2faEnabled(enabled: Boolean): Observable<SnappNetworkResponseModel>
    fun updateMapTrafficEnabled(enabled: Boolean)
    fun updateDraveDorEnabled(enabled: Boolean)

    fun fetchAndSaveServerSettings(): Observable<SettingsResponse>
    fun updateDefaultWallet(wallet: Int): Observable<SnappNetworkResponseModel>
}
