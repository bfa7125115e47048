/*
 * Declares the settings operations that callers depend on. Seven boolean updates return an
 * Observable of the server response, while the map traffic and draveDor updates return nothing and
 * act immediately. The flags are exposed as read-only properties.
 */
package cab.snapp.passenger.data_managers.settings

import app.setting.data.SettingsResponse
import app.error.model.BaseResponse
import io.reactivex.Observable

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

    fun updateNewsLetterEmailEnabled(enabled: Boolean): Observable<BaseResponse>
    fun updateRideInfoEmailEnabled(enabled: Boolean): Observable<BaseResponse>
    fun updateRideInfoSMSEnabled(enabled: Boolean): Observable<BaseResponse>
    fun updateTransactionSMSEnabled(enabled: Boolean): Observable<BaseResponse>
    fun updateStaticsInfoSMSEnabled(enabled: Boolean): Observable<BaseResponse>
    fun updateNumberMaskingEnabled(enabled: Boolean): Observable<BaseResponse>
    fun updateAuth2faEnabled(enabled: Boolean): Observable<BaseResponse>
    /**
     * No Observable is returned here, so callers get no confirmation and cannot observe a failure
     * for these two settings.
     */
    fun updateMapTrafficEnabled(enabled: Boolean)
    fun updateDraveDorEnabled(enabled: Boolean)

    fun fetchAndSaveServerSettings(): Observable<SettingsResponse>
    fun updateDefaultWallet(wallet: Int): Observable<BaseResponse>
}
