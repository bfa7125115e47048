/*
 * Keeps the passenger's profile cached in memory and broadcasts each change through a replaying
 * subject. Three sources update the cache: config pushes received from construction onward,
 * explicit fetches from the data layer, and successful saves. A successful save edits the cached
 * entity in place and then republishes it. Email registration calls go straight to the data layer.
 * Calling reset drops the cache and ends the config subscription for good.
 */
package cab.snapp.passenger.data.cab.profile

import cab.snapp.passenger.data.cab.profile.contract.SuperProfileContract
import cab.snapp.passenger.data.cab.profile.model.ProfileEntity
import cab.snapp.passenger.data.models.Profile
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.snapp.passenger.data_access_layer.network.responses.RegisterEmailResponse
import config.RemoteConfig as TallanoConfigDataManager
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import app.error.model.BaseResponse as SnappNetworkResponseModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class CabProfileDataManager(
    val tallanoConfigDataManager: TallanoConfigDataManager,
    val tallanoDataLayer: TallanoDataLayer,
    val reportHelper: ReportManagerHelper
) : SuperProfileContract {

    private var profile: ProfileEntity? = null
    /**
     * A BehaviorSubject replays the latest profile to each new subscriber, so late observers see
     * the current state at once.
     */
    private val profilePublishSubject: BehaviorSubject<ProfileEntity> = BehaviorSubject.create()
    private val disposable = CompositeDisposable()

    init {
        // Subscribed on construction; a null response or one without a profile section is ignored,
        // leaving the cache untouched.
        disposable.add(tallanoConfigDataManager.configObservable.subscribe { response: ConfigResponse? ->
            if (response != null && response.profileResponse != null) {
                profile = response.profileResponse.convertToProfileEntity()
                profilePublishSubject.onNext(profile as ProfileEntity)
                reportHelper.setUserProfile(response.profileResponse)
            }
        })
    }

    override fun fetchAndRefreshProfileNew(): Observable<ProfileEntity> {
        // The cache and subject are updated only as a side effect once a caller subscribes; the
        // returned stream emits its own conversion of the same model.
        return tallanoDataLayer.profile
            .doOnNext { model ->
                profile = model?.convertToProfileEntity()
                profilePublishSubject.onNext(profile!!)
                reportHelper.setUserProfile(model)
            }
            .map {
                it.convertToProfileEntity()
            }
    }

    override fun saveProfileChanges(newProfile: Profile): Observable<SnappNetworkResponseModel> {
        return tallanoDataLayer.updateProfile(newProfile)
            .doOnNext {
                updateProfileNew(newProfile)
                // Republishes the same cached instance after its in-place edits; if nothing was
                // cached yet, no event is emitted.
                profile?.let { profilePublishSubject.onNext(it) }
            }
    }

    /**
     * Merges edited fields into the cached entity; with no cached profile every assignment below
     * does nothing.
     */
    private fun updateProfileNew(
        profile: Profile?
    ) {
        var newEmail: String? = null
        var newFullNmae: String? = null
        var newAddress: String? = null
        var newAge: String? = null
        var newGender: Int? = null

        if (profile != null && profile.email != null)
            newEmail = profile.email

        if (profile != null && profile.name != null)
            newFullNmae = profile.name

        if (profile != null && profile.address != null)
            newAddress = profile.address

        if (profile != null && profile.birthday != null)
            newAge = profile.birthday

        if (profile != null)
            newGender = profile.gender

        // Email, name and birthday are only overwritten when a new value is given
        if (newEmail != null)
            this.profile?.email =
                newEmail

        // Unlike the guarded fields, cellphone is always replaced, so a profile without a phone
        // sets it to null.
        this.profile?.cellphone = profile?.phone

        if (newFullNmae != null)
            this.profile?.fullname =
                newFullNmae

        // Address and gender are also passed through unguarded, null included.
        this.profile?.profileMeta?.setAddress(newAddress)

        if (newAge != null)
            this.profile?.profileMeta?.setBirthDate(newAge)

        this.profile?.profileMeta?.setGender(newGender)
    }


    override fun sendRegistrationEmailNew(email: String?): Observable<RegisterEmailResponse> {
        return tallanoDataLayer.sendRegisterationEmail(email)
    }

    override fun resendRegistrationEmailNew(): Observable<RegisterEmailResponse> {
        return tallanoDataLayer.resendRegistrationEmail()
    }

    override fun getProfileNew(): ProfileEntity? {
        return profile
    }

    override fun getProfileObservableNew(): Observable<ProfileEntity> {
        return profilePublishSubject
    }

    /**
     * After dispose, config updates stop for the rest of this instance's life; the subject is not
     * completed.
     */
    fun reset() {
        profile = null
        disposable.dispose()
    }
}
