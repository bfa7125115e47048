/*
 * Drives the main header of the ride screen, switching it between ride stages and forwarding
 * header clicks to the interactor. Each stage callback (idle, origin or destination selected,
 * requested, accepted, driver arrived, boarded, finished) sets header visibility, the back or home
 * icon, the soft keyboard and the safety button on the view. The one shared state,
 * sosStateHandled, is set when an SOS status message is shown. It is cleared when the ride
 * finishes or the SOS info is not for the current ride, and it chooses between the compact and the
 * fuller safety button. onInitialize must run before any coach-mark method, because those methods
 * read the injected coachMarkManager.
 */
package app.mainheader

import android.app.Activity
import android.view.View
import android.view.WindowManager
import app.di4.getCabComponent
import app.resources11.StringResources
import app.sos.model.SosInfo
import app.ui.extensions.animateAndHideHeaderItems
import app.ui.extensions.animateAndShowHeaderItems
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.setSoftInputMode
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.mainheader.MainHeaderView
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cab.tallano.safety.sos.api.SOSState
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import javax.inject.Inject

class MainHeaderPresenter : BasePresenter<MainHeaderView, MainHeaderInteractor>() {
    /**
     * Set only by the injection in onInitialize; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    // True once the header has shown an SOS status message
    private var sosStateHandled = false
    /**
     * One listener object is kept and handed to the view; a tap does nothing when no interactor is
     * attached.
     */
    private val safetyButtonClickListener = View.OnClickListener { interactor?.handleTalviViaButtonClicked() }
    fun setShowcaseAvailable(available: Boolean) {
    }

    fun onInitialize() {
        // If the view or its context is null, nothing is injected, and later coach-mark calls will
        // throw.
        view?.context?.applicationContext?.getCabComponent()?.inject(this)
        view?.setSafetyButtonClickListener(safetyButtonClickListener)
    }

    /**
     * Clears the flag only when an interactor exists and says its SOS info is not for the current
     * ride; with a null interactor the flag keeps its value.
     */
    private fun resetSosStateIfNoRide() {
        interactor?.let { interactor ->
            if (!interactor.isSosInfoForCurrentRide) {
                sosStateHandled = false
            }
        }
    }

    /**
     * With isSuperAppEnabled true the home icon becomes the super-app button; otherwise the back
     * button is hidden. Adjust-resize makes the window resize for the keyboard instead of panning.
     */
    fun onIdle(isSuperAppEnabled: Boolean) {
        view?.apply {
            showUI()
            if (isSuperAppEnabled) setHomeIconToSuperAppButton() else hideBackButton()
            hideSoftKeyboard()
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            hideSafetyButton()
        }
    }

    /**
     * The whole header is hidden while a ride is being requested.
     */
    fun onRideRequested() {
        view?.apply {
            hideUI()
            hideSafetyButton()
        }
    }

    /**
     * Origin and destination selection run the same steps, showing the back-style super-app icon.
     */
    fun onOriginSelected() {
        view?.apply {
            showUI()
            setBackIconToSuperAppButton()
            hideSoftKeyboard()
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            hideSafetyButton()
        }
    }

    fun onDestinationSelected() {
        view?.apply {
            showUI()
            setBackIconToSuperAppButton()
            hideSoftKeyboard()
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            hideSafetyButton()
        }
    }

    /**
     * Either flag true gives the home icon: (false, true) shows home, while (false, false) hides
     * the back button. The SOS flag may then be reset for the new ride stage.
     */
    fun onRideAccepted(isHomeVisible: Boolean, isSuperAppRideEnabled: Boolean) {
        view?.showUI()
        if (isHomeVisible || isSuperAppRideEnabled) {
            view?.setHomeIconToSuperAppButton()
        } else {
            view?.hideBackButton()
        }
        resetSosStateIfNoRide()
    }

    fun onDriverArrived(isHomeVisible: Boolean, isSuperAppRideEnabled: Boolean) {
        // Returns early only when both view and interactor are null; if just one is missing, the
        // rest still runs through safe calls.
        if (view == null && interactor == null) {
            return
        }
        view?.showUI()
        if (isHomeVisible || isSuperAppRideEnabled) {
            view?.setHomeIconToSuperAppButton()
        } else {
            view?.hideBackButton()
        }
        resetSosStateIfNoRide()
    }

    fun onPassengerBoarded(isHomeVisible: Boolean, isSuperAppRideEnabled: Boolean) {
        view?.showUI()
        // View is checked again after showUI; the outcome matches the safe calls in
        // onRideAccepted.
        if (view != null) {
            if (isHomeVisible || isSuperAppRideEnabled) {
                view?.setHomeIconToSuperAppButton()
            } else {
                view?.hideBackButton()
            }
        }
        resetSosStateIfNoRide()
    }

    fun onRideFinished() {
        // Cleared unconditionally, so the next ride's safety button starts in its fuller form
        // rather than the compact one.
        sosStateHandled = false
        view?.apply {
            showUI()
            hideBackButton()
            hideSoftKeyboard()
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            hideSafetyButton()
        }
    }

    fun hideHeaderView() {
        view?.animateAndHideHeaderItems()
    }

    fun showHeaderView() {
        view?.animateAndShowHeaderItems()
    }

    fun shareRideEvent() {
        view?.onShareRideEvent()
    }

    fun setSafetyShareRideAwareness(shown: Boolean) {
        view?.setSafetyShareRideAwareness(shown)
    }

    /**
     * The header stays disabled while a request is in flight and is enabled again when it ends.
     */
    fun onRideRequestStateChanged(isRequesting: Boolean) {
        if (isRequesting) {
            view?.disableUI()
        } else {
            view?.enableUI()
        }
    }

    fun onRideForMySelfClicked() {
        interactor?.setRideForMySelf()
    }

    fun onRideForMyFriendClicked() {
        interactor?.setRideForMyFriend()
    }

    fun onBackButtonClicked() {
        interactor?.onBackButtonClick()
    }

    fun onHomeButtonClicked() {
        interactor?.onHomeButtonClicked()
    }

    fun onDrawerIconClicked() {
        interactor?.openSideMenu()
    }

    fun onSafetyServiceNotAvailable() {
        view?.hideSafetyButton()
    }

    /**
     * After an SOS message has been shown, only the compact button is made visible; before that
     * the expanded button is used.
     */
    fun onSafetyServiceAvailableWithOnboarding() {
        if (sosStateHandled) {
            view?.makeVisibleSafetyButton()
        } else {
            view?.showExpandedSafetyButton()
        }
    }

    /**
     * Same choice as above, but the fuller form is the simple button for users without onboarding.
     */
    fun onSafetyServiceAvailableWithoutOnboarding() {
        if (sosStateHandled) {
            view?.makeVisibleSafetyButton()
        } else {
            view?.showSimpleSafetyButton()
        }
    }

    fun onRideForFriendState(shouldShowRideForFriendOption: Boolean) {
        if (shouldShowRideForFriendOption) {
            view?.showRideForFriendViews()
        } else {
            view?.hideRideForFriendViews()
        }
    }

    fun onRideForFriendChange(isRideForFriend: Boolean, isRideForFriendEnabled: Boolean) {
        if (isRideForFriend) {
            view?.setSelectPassengerButtonTextForOthers()
        } else {
            view?.setSelectPassengerButtonTextForMyself()
        }
        if (isRideForFriendEnabled) {
            view?.enableRideForFriend()
        } else {
            view?.disableRideForFriend()
        }
    }

    fun onSelectPassengerButtonClicked() {
        // When ride-for-friend is enabled, the dialog is created with the current choice
        // preselected (isRideForFriend true gives OTHERS_POSITION) and only then shown. When it is
        // disabled, a snackbar appears only if a reason exists, and the click is reported either
        // way.
        interactor?.let {
            if (it.isRideForFriendEnabled) {
                val isRideForOthers = it.isRideForFriend
                view?.createSelectPassengerDialog(if (isRideForOthers) MainHeaderView.OTHERS_POSITION else MainHeaderView.MYSELF_POSITION)
                view?.showSelectPassengerDialog()
            } else {
                it.getRideForFriendDisabledReason()?.let { reason -> view?.showInfoSnackBar(reason) }
                it.reportOnDisabledRideForFriendClicked()
            }
        }
    }

    fun onHandleShowcaseForRideForFriend() {
        view?.let {
            // The string key identifies this coach mark to the manager. Casting the view's context
            // to Activity throws ClassCastException if it is not an Activity.
            val coachMarkConfig = CoachMarkConfig.Builder("show_case_ride_for_friend", CoachMarkCategory.MAIN)
                .setTitle(it.context.getString(StringResources.cab_main_header_ride_request_for_others))
                .setDescription(it.context.getString(StringResources.cab_main_header_ride_request_for_friend_show_case_desc))
                .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_FOR_FRIEND.toLong())
                .setActivity(it.context as Activity)
                .setView(it.getRideForFriendButton())
                .setPosition(CoachMarkPositionTypes.BOTTOM)
                .build()
            coachMarkManager.add(coachMarkConfig)
        }
    }

    fun onHandleShowCaseSupportOnSideMenu() {
        view?.let {
            // Points at the side-menu button, using its own key and the side-menu delay constant.
            val coachMarkConfig = CoachMarkConfig.Builder("show_case_support_on_side_menu", CoachMarkCategory.MAIN)
                .setDescription(it.context.getString(StringResources.support_on_side_menu_show_case_desc))
                .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_SUPPORT_ON_SIDE_MENU.toLong())
                .setActivity(it.context as Activity)
                .setView(it.getSideMenuButton())
                .setPosition(CoachMarkPositionTypes.BOTTOM)
                .build()
            coachMarkManager.add(coachMarkConfig)
        }
    }

    fun onHandleShowCaseGallaRoSupportOnSideMenu() {
        view?.let {
            // Differs from the side-menu coach mark above only in key and description; it shares
            // the same delay.
            val coachMarkConfig = CoachMarkConfig.Builder("show_case_in_ride_support_on_side_menu", CoachMarkCategory.MAIN)
                .setDescription(it.context.getString(StringResources.support_in_ride_on_side_menu_show_case_desc))
                .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_SUPPORT_ON_SIDE_MENU.toLong())
                .setActivity(it.context as Activity)
                .setView(it.getSideMenuButton())
                .setPosition(CoachMarkPositionTypes.BOTTOM)
                .build()
            coachMarkManager.add(coachMarkConfig)
        }
    }

    fun updateSosStatusMessage(sosInfo: SosInfo) {
        // NONE hands control to the interactor and leaves the flag unchanged. For any other state
        // the status text comes from the interactor. If the view exists but the interactor yields
        // null, the return exits the whole method and the flag is not set. With a null view the
        // flag is still set.
        val state = sosInfo.state
        if (state == SOSState.NONE) {
            interactor?.handleSafetyData()
        } else {
            view?.let {
                val sosStatus = interactor?.getSosStatusByState(it.context, state) ?: return
                it.updateSosMessage(sosStatus)
            }
            sosStateHandled = true
            interactor?.setHeaderHandledSosState(true)
        }
    }

    fun updateSideMenuBadge(count: Int) {
        // The count is passed to the view unchanged.
        view?.setBadgeNumber(count)
    }

    /**
     * Both delays are 2000 and are converted to Long for the coach-mark builder.
     */
    companion object {
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_FOR_FRIEND = 2000

        const val DELAY_COACH_MARK_TAP_TARGET_FOR_SUPPORT_ON_SIDE_MENU = 2000
    }
}
