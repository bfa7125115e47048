/*
 * Passes results from ProfileInteractor on to ProfileView, and user actions from the view back to
 * the interactor. Every call goes through a nullable view or interactor, so each method does
 * nothing while the matching side is not attached. Badge and user-rate loading indicators are
 * toggled together by one start and one finish method, which are meant to be called as a pair
 * around a badge request.
 */
package profile

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.data.profile.Badge
import cab.tallano.cab.side.data.profile.ImpairmentModel
import cab.tallano.cab.side.units.profile.ProfileView
import cab.tallano.passenger.user.api.model.ImpairmentType

class ProfilePresenter : BasePresenter<ProfileView, ProfileInteractor>() {

    fun badgesServerError() {
        view?.badgesServerError()
    }

    fun userRateNotRecorded() {
        view?.userRateNorRecorded()
    }

    fun profileData(phoneNumber: String?, name: String?) {
        // A null name shows the empty-name state instead, while a null phone number simply leaves
        // the phone field untouched.
        name?.let {
            view?.setName(it)
        } ?: run {
            view?.nameIsEmpty()
        }
        phoneNumber?.let {
            view?.phoneNumber(it)
        }
    }

    fun confirmLogout() {
        interactor?.logoutConfirm()
    }

    /** Signed out: the app starts again from the splash, as a guest. */
    fun backToGuestMode() {
        // The restart is skipped when the interactor or its router is null; the activity and
        // navigator come from the interactor.
        interactor?.let { it.router?.restartApp(it.activity, it.tallanoNavigator) }
    }

    fun userBadges(badges: MutableList<Badge>) {
        view?.onBadgesReady(badges)
    }

    fun badgesIsEmpty() {
        view?.hideBadgesSection()
    }

    fun userRate(rate: String, letterIsAvailable: Boolean) {
        view?.userRate(rate, letterIsAvailable)
    }

    /**
     * Badges and user rate share one loading cycle, so both start states are shown together and
     * cleared together in getBadgesFinish.
     */
    fun getBadgesStart() {
        view?.badgesLoadingStartState()
        view?.userRateStartState()
    }

    fun getBadgesFinish() {
        view?.badgesLoadingStopState()
        view?.userRateStopState()
    }

    fun onBadgeClick(badge: Badge) {
        interactor?.onBadgeClicked(badge)
    }

    fun badgeDetail(badge: Badge) {
        view?.showBadgeDetail(badge)
    }

    fun initImpairmentsItems(impairments: List<ImpairmentModel>) {
        view?.initImpairmentsItems(impairments)
    }

    fun updateImpairmentStart(position: Int) {
        view?.impairmentLoadingStart(position)
    }

    fun updateImpairmentFinish() {
        view?.impairmentLoadingStop()
    }

    fun onImpairmentSwitchUpdate(
        impairmentType: ImpairmentType,
        isChecked: Boolean
    ) {
        interactor?.onImpairmentSwitchUpdate(impairmentType, isChecked)
    }

    fun logoutClick() {
        view?.showLogoutConfirm()
    }

    fun retryGetBadgesClick() {
        interactor?.retryGetBadges()
    }

    fun editProfile() {
        interactor?.editProfile()
    }

    fun imageProfileClick() {
        interactor?.imageProfileClick()
    }

    fun onBackClicked() {
        interactor?.navigateBack()
    }

    /**
     * With no message, which is also the default, the view shows its generic server error;
     * otherwise the given message is shown.
     */
    fun serverError(message: String? = null) {
        message?.let {
            view?.serverError(it)
        } ?: run {
            view?.generalServerError()
        }
    }
}
