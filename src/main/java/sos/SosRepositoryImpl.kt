/*
 * Backs the SOS feature with two sources: the Preferences data store for the can-talk flag and the
 * SOS text, and SosDataLayer for the network calls. The stored values use the same
 * SosPreferenceKeys that SosPreferences fills from legacy shared preferences. Suspend network
 * calls are moved onto Dispatchers.IO, while the location upload returns an Rx Single and leaves
 * threading to whoever subscribes.
 */
package sos

import android.location.Location
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.error.model.BaseResponse
import app.sos.model.SOSLocationRequest as SosLocationRequest
import app.sos.model.SOSNoteRequest as SosNoteRequest
import app.sos.model.SosPreferenceKeys
import app.sos.model.SOSRequest as SosRequest
import app.sos.model.SOSResponse as SosResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import reservoir.preferences.getPreference
import reservoir.preferences.putPreference
import reservoir.preferences.removePreference
import result.NetworkResult
import sosdata.SOSRepository
import sosdata.SosDataLayer
import io.reactivex.Single

class SosRepositoryImpl @Inject constructor(private val sosDataLayer: SosDataLayer, private val dataStore: DataStore<Preferences>) :
    SOSRepository {
    override suspend fun getCanTalk(): Flow<Boolean> {
        // Falls back to false when no value is stored.
        return dataStore.getPreference(SosPreferenceKeys.SOS_CAN_TALK, false)
    }

    override suspend fun saveCanTalk(canTalk: Boolean) {
        dataStore.putPreference(SosPreferenceKeys.SOS_CAN_TALK, canTalk)
    }

    override suspend fun getSOSMessage(): Flow<String> {
        // An empty string is returned when no message is stored, including after deleteSOSMessage
        // removes the key.
        return dataStore.getPreference(SosPreferenceKeys.SOS_TEXT, "")
    }

    override suspend fun saveSOSMessage(message: String?) {
        dataStore.putPreference(SosPreferenceKeys.SOS_TEXT, message)
    }

    override suspend fun deleteSOSMessage() {
        dataStore.removePreference(SosPreferenceKeys.SOS_TEXT)
    }

    override suspend fun sendSosNote(id: String?, note: String?) = withContext(Dispatchers.IO) {
        return@withContext sosDataLayer.sendSosNote(id, SosNoteRequest(note))
    }

    /**
     * This method is neither suspend nor wrapped in withContext, and only latitude and longitude
     * are taken from the Location.
     */
    override fun sendSosLocation(sosId: String, location: Location): Single<BaseResponse> {
        return sosDataLayer.sendSosLocation(sosId, SosLocationRequest(location.latitude, location.longitude))
    }

    override suspend fun submitSosRequest(canTalk: Boolean, orderId: String?, packageName: String?): NetworkResult<NetworkErrorException, SosResponse> =
        withContext(Dispatchers.IO) {
            // canTalk is passed by name, after the positional order id and package name.
            val request = SosRequest(orderId, packageName, canTalk = canTalk)
            return@withContext sosDataLayer.sendSosRequest(request)
        }

    override suspend fun getSosStatus(id: String?) = withContext(Dispatchers.IO) {
        return@withContext sosDataLayer.getSosStatus(id)
    }
}
