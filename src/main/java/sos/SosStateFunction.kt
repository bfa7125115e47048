/*
 * Holds the callbacks of SOSDataManagerImpl in one class, choosing the branch by id. Their types
 * line up: id 6 turns a JsonObject into a SosEventModel, id 0 turns that event into a SosInfo, id
 * 2 filters a SosInfo by ride, and the else branch copies it into the manager's shared sosInfo and
 * emits it. Ids 1, 3, 4 and 5 log errors, gate on a running request, record a location and upload
 * it.
 */
package sos

import app.sos.model.SosEventModel
import app.sos.model.SosInfo
import app.error.model.BaseResponse
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.safety.sos.api.SOSState
import com.google.gson.Gson
import com.google.gson.JsonObject
import android.location.Location
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Callbacks of [SOSDataManagerImpl]; [id] selects which one this instance runs.
 */
class SosStateFunction(private val dataManager: SOSDataManagerImpl, private val id: Int) :
    Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (id) {
            0 -> {
                val sosEventModel = input as SosEventModel
                val sosInfo = SosInfo()
                // For an event from another ride, a SosInfo holding only its defaults is returned
                // rather than null.
                if (dataManager.rideInfoManager.rideId.equals(sosEventModel.rideId)) {
                    sosInfo.rideId = sosEventModel.rideId
                    sosInfo.sosId = sosEventModel.sosId
                    sosEventModel.state?.let { sosInfo.state = SOSState.stringToSosState(it) }
                    sosInfo.observant = sosEventModel.observant
                }
                return sosInfo
            }
            1 -> {
                val throwable = input as Throwable
                dataManager.crashlytics.logNonFatalException(
                    throwable,
                    CrashlyticsProviders.AppMetrica,
                    CrashlyticsProviders.Firebase
                )
                return Unit
            }
            2 -> {
                val sosInfo = input as SosInfo
                // Only accept SOS info that belongs to the current ride
                return dataManager.rideId.equals(dataManager.rideInfoManager.rideId) &&
                    dataManager.rideId.equals(sosInfo.rideId)
            }
            3 -> {
                val isSOSRequestRunning = input as Boolean
                // For example, a running request on a ride booked for a friend gives false.
                return isSOSRequestRunning && !dataManager.isRideForFriend()
            }
            4 -> {
                dataManager.updateSosLocation(input as Location)
                return Unit
            }
            5 -> {
                var disposable: Disposable? = null
                val sosLocation = dataManager.sosInfo.sosLocation
                // The SOS id is read only when a location exists. If either is missing, the Single
                // fails with "Invalid SOS Data." and the error consumer runs. Both consumers only
                // dispose, so the upload's outcome is ignored.
                val sosId = if (sosLocation != null) dataManager.sosInfo.sosId else null
                val single: Single<BaseResponse> = if (sosLocation != null && sosId != null) {
                    dataManager.sosRepository.sendSosLocation(sosId, sosLocation)
                } else {
                    Single.error(Throwable("Invalid SOS Data."))
                }
                disposable = single.subscribe({ disposable?.dispose() }, { disposable?.dispose() })
                return Unit
            }
            6 -> {
                val jsonObject = input as JsonObject
                return Gson().fromJson(jsonObject, SosEventModel::class.java)
            }
            else -> {
                // Copies ride id, SOS id, observant and state, leaving the other fields of the
                // shared sosInfo unchanged, then emits it.
                val sosInfo = input as SosInfo
                dataManager.sosInfo.rideId = sosInfo.rideId
                dataManager.sosInfo.sosId = sosInfo.sosId
                dataManager.sosInfo.observant = sosInfo.observant
                dataManager.sosInfo.state = sosInfo.state
                dataManager.sosInfoSubject.onNext(dataManager.sosInfo)
                return Unit
            }
        }
    }
}
