/*
 * Declares the profile operations consumers rely on: fetching and saving, sending or resending a
 * registration email, and reading the current profile either as a nullable snapshot or as an
 * observable stream of updates.
 */
package cab.snapp.passenger.data.cab.profile.contract

import cab.snapp.passenger.data.cab.profile.model.ProfileEntity
import cab.snapp.passenger.data.models.Profile
import cab.snapp.passenger.data_access_layer.network.responses.RegisterEmailResponse
import app.error.model.BaseResponse as SnappNetworkResponseModel
import io.reactivex.Observable

interface SuperProfileContract: BaseProfileContract {

    fun fetchAndRefreshProfileNew(): Observable<ProfileEntity>

    fun saveProfileChanges(profile: Profile): Observable<SnappNetworkResponseModel>

    fun sendRegistrationEmailNew(email: String?): Observable<RegisterEmailResponse>

    fun resendRegistrationEmailNew(): Observable<RegisterEmailResponse>

    fun getProfileNew(): ProfileEntity?

    fun getProfileObservableNew(): Observable<ProfileEntity>
}
