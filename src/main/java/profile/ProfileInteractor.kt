/*
 * Drives the profile screen by sending profile data, badges, rating and impairment switches to the
 * presenter and passing clicks to the router, analytics and logout. Creation injects the
 * dependencies, may start a badge fetch and may open edit-profile straight away; each resume
 * restarts collection of the profile flow. Badge fetches and impairment updates are launched in
 * viewModelScope, and each result goes through a then/catch chain to presenter callbacks. The
 * impairments list is shared state: the profile flow sets it, switch toggles change it, and failed
 * updates revert it.
 */
package profile

import androidx.lifecycle.viewModelScope
import app.logout.LogoutHelper
import app.deleteaccount.di.DeleteAccountComponent
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.side.R
import cab.tallano.cab.side.data.profile.Badge
import cab.tallano.cab.side.data.profile.ImpairmentModel
import app.base.FeatureComponentProvider
import cab.tallano.passenger.user.api.model.ImpairmentType
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.ProFeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locale.LocaleManager
import cab.tallano.core.navigation.TallanoNavigator
import passenger.api.BadgesResponseModel
import passenger.api.UserBadgeService
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.finally
import result.then

class ProfileInteractor : BaseInteractor<ProfileRouter, ProfilePresenter>() {
    /**
     * Holds only the most recently launched badge fetch or impairment update, because each launch
     * replaces the reference, so later cancels reach only that job.
     */
    var currentJob: Job? = null
    private var profileCollectJob: Job? = null

    @Inject
    lateinit var profileReportHelper: ProfileAnalytics

    @Inject
    lateinit var logoutHelper: LogoutHelper

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var profileDataLayer: UserBadgeService

    @Inject
    lateinit var abTestDataSource: ProFeatureFlags

    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    @Inject
    lateinit var profileManager: ProfileDataManager

    /**
     * Starts with every switch off; isChecked is changed in place later, and this order is the
     * order passed to the presenter.
     */
    private val impairments = mutableListOf(
        ImpairmentModel(ImpairmentType.WheelChair, R.string.profile_movement_disability_title, false),
        ImpairmentModel(ImpairmentType.Cane, R.string.cane_disability_title, false),
        ImpairmentModel(ImpairmentType.Deaf, R.string.profile_ear_disability_title, false),
        ImpairmentModel(ImpairmentType.Blind, R.string.profile_eye_disability_title, false)
    )

    override fun onUnitCreated() {
        super.onUnitCreated()
        (activity.application as FeatureComponentProvider).sideComponent<DeleteAccountComponent>()?.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        if (abTestDataSource.isProfileBadgeAvailable()) getBadges()
        // Removing the key means a later creation with the same arguments bundle does not open
        // edit-profile again.
        arguments?.apply {
            if (containsKey(OPEN_EDIT_PROFILE_KEY)) {
                editProfile()
                remove(OPEN_EDIT_PROFILE_KEY)
            }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // Cancelling the previous collector keeps repeated resumes from stacking several
        // collectors on the same flow.
        profileCollectJob?.cancel()
        profileCollectJob = viewModelScope.launch {
            // collectLatest drops handling of an older value when a newer one arrives, and null
            // emissions change nothing.
            profileManager.profileFlow.collectLatest {
                it?.let { profileData ->
                    presenter?.profileData(profileData.phoneNumber, profileData.name)
                    // A null impairment list leaves the previous checked states as they were, but
                    // the items are still re-sent to the presenter below.
                    profileData.impairment?.let { injuredList ->
                        impairments.forEach { item ->
                            item.isChecked = injuredList.contains(item.type.value)
                        }
                    }

                    presenter?.initImpairmentsItems(impairments)
                }
            }
        }
    }

    fun editProfile() {
        // Stops a running badge fetch or impairment update before leaving for the edit screen.
        currentJob?.apply {
            if (isActive) cancel()
        }
        profileReportHelper.reportClickEditProfile()
        router?.routeToEditProfile(getArguments())
    }


    fun imageProfileClick() {
        profileReportHelper.reportProfileImageClick()
    }

    fun logoutConfirm() {
        profileReportHelper.reportLogoutClick()
        logoutHelper.userLogout { presenter?.backToGuestMode() }
    }

    fun navigateBack() {
        router?.navigateBack()
    }

    fun retryGetBadges() {
        getBadges()
    }

    private fun getBadges() {
        presenter?.getBadgesStart()
        currentJob = viewModelScope.launch {
            profileDataLayer
                .badges()
                .then { getBadgesSuccessResult(it) }
                .catchServerError { getBadgesServerError(it) }
                .catchConnectionError { getBadgesConnectionError() }
                .catchUnknownError { getBadgesUnknownError() }
        }
    }

    private fun getBadgesSuccessResult(response: BadgesResponseModel) {
        val badges = response.badges
        // A null badge list and an empty one both lead to badgesIsEmpty.
        if (!badges.isNullOrEmpty()) {
            presenter?.userBadges(badges.toMutableList())
        } else {
            presenter?.badgesIsEmpty()
        }
        val rating = response.rating
        // "-" means the user has no rating yet
        if (rating != null && rating != "-") {
            // True only when the saved locale is Persian, and the flag is passed on with the
            // rating.
            val isLocale10 = localeManager.getSavedLocale() == LocaleManager.LOCALE_PERSIAN
            presenter?.userRate(rating, isLocale10)
        } else {
            presenter?.userRateNotRecorded()
        }
    }

    private fun getBadgesServerError(exception: NetworkErrorException.ServerErrorException) {
        profileReportHelper.reportBadgeError()
        presenter?.badgesServerError()
    }

    /**
     * Connection and unknown errors show the same presenter state as a server error, but only
     * server errors are reported to analytics.
     */
    private fun getBadgesConnectionError() {
        presenter?.badgesServerError()
    }

    private fun getBadgesUnknownError() {
        presenter?.badgesServerError()
    }

    fun onImpairmentSwitchUpdate(impairmentType: ImpairmentType, checked: Boolean) {
        // The switch is updated before the request is sent. For example, turning Deaf on while
        // WheelChair is already on sends the values of WheelChair and Deaf, with a total count of
        // 4.
        impairments.firstOrNull { it.type == impairmentType }?.isChecked = checked
        val injuredList = impairments.filter { it.isChecked }.map { it.type.value }
        requestUpdateImpairment(impairments.size, injuredList) {
            // Revert the switch when the update fails
            if (!it) {
                // Only the toggled item is flipped back, and then the whole list is re-sent so the
                // switches match the state again.
                impairments.firstOrNull { item -> item.type == impairmentType }?.isChecked = !checked
                presenter?.initImpairmentsItems(impairments)
            }
        }
    }

    fun onBadgeClicked(badge: Badge) {
        presenter?.badgeDetail(badge)
        profileReportHelper.reportBadgeClick(badge.slug)
    }

    private fun requestUpdateImpairment(totalItemsCount: Int, injuredList: List<String>, onResult: (result: Boolean) -> Unit) {
        presenter?.updateImpairmentStart(totalItemsCount)
        // Overwrites currentJob, so a badge fetch still running stays active but can no longer be
        // cancelled through this field.
        currentJob = viewModelScope.launch {
            profileManager.updateImpairments(injuredList)
                .then { onResult(true) }
                .catchServerError {
                    onResult(false)
                    updateImpairmentsError(it)
                }
                .catchConnectionError { onResult(false) }
                .catchUnknownError {
                    onResult(false)
                    updateImpairmentsUnknownError()
                }
                .finally {
                    presenter?.updateImpairmentFinish()
                }
        }
    }

    private fun updateImpairmentsError(exception: NetworkErrorException.ServerErrorException) {
        profileReportHelper.reportImpairmentsError()
        // Too many requests: show the message sent by the server
        if (exception.errorModel?.status == 429) {
            presenter?.serverError(exception.errorModel?.data?.message)
        } else {
            presenter?.serverError()
        }
    }

    private fun updateImpairmentsUnknownError() {
        presenter?.serverError()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only currentJob is cancelled here, and it is then cleared so that no finished job is
        // kept.
        currentJob?.apply {
            if (isActive) cancel()
        }
        currentJob = null
    }

    companion object {
        const val OPEN_EDIT_PROFILE_KEY = "OPEN_EDIT_PROFILE_KEY"
    }
}
