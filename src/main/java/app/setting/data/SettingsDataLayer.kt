/*
 * Suspend calls that change one setting by key and value or fetch them all; each yields a
 * NetworkResult of error or response.
 */
package app.setting.data

import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult

/** The settings' calls on the passenger API. */
interface SettingsDataLayer {
    suspend fun changeSetting(key: String?, value: String?): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun getSettings(): NetworkResult<NetworkErrorException, SettingsResponse>
}
