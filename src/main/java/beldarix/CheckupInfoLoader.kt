/*
 * Fetches safety checkup info and hands a successful result to the interactor's updateCheckupInfo.
 * Server, connection and unknown failures are each reported to analytics as a failed API call
 * under one label.
 */
package beldarix

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class CheckupInfoLoader(val interactor: TalviViaCheckupInteractor) {

    suspend fun load() {
        interactor.safetyDataManager.getIxsaDexInfo()
            .then {
                interactor.updateCheckupInfo(it)
            }
            .catchServerError {
                interactor.talviViaAnalytics.apiCallFailed(it.errorCode, "Get Safety Checkup Info")
            }
            .catchConnectionError {
                // These failures report the throwable's hash code where a server failure reports
                // its error code.
                interactor.talviViaAnalytics.apiCallFailed(it.t.hashCode(), "Get Safety Checkup Info")
            }
            .catchUnknownError {
                interactor.talviViaAnalytics.apiCallFailed(it.t.hashCode(), "Get Safety Checkup Info")
            }
    }
}
