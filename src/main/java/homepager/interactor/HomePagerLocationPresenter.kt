/*
 * Relays between HomePagerView and HomePagerInteractor in both directions: states and update
 * dialogs go down to the view, and taps, tab changes, focus and dialog answers go up to the
 * interactor. For the two location problems it builds the dialogs' callbacks itself. Every call
 * goes through view? or interactor?, so while either is not attached a call does nothing and
 * raises no error.
 */
package homepager.interactor

import app.autoupdate.UpdateDialogFactory
import app.update.VersionUpdateInfo
import cab.snapp.superapp.homepager.impl.presentation.unit.HomePagerView
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.homepager.SuperAppTab
import kotlinx.coroutines.flow.StateFlow
import superapp.homepager.state.StoryStatus
import superapp.homepager.state.HeaderLogoState
import superapp.homepager.state.ViewState
import superapp.model.WhatsNewUpdateState

/**
 * The home pager's presenter: hands the interactor's states to the view, and the view's taps, tab
 * changes and dialog answers to the interactor; it shows the location dialogs that the interactor
 * asks for.
 */
class HomePagerLocationPresenter : BasePresenter<HomePagerView, HomePagerInteractor>() {

    fun updateState(state: ViewState) {
        view?.updateState(state)
    }

    fun updateHeaderState(headerLogoState: HeaderLogoState) {
        view?.updateHeaderState(headerLogoState)
    }

    fun showPreUpdateDialog(appUpdateUiHelper: UpdateDialogFactory, data: VersionUpdateInfo) {
        view?.showPreUpdateDialog(appUpdateUiHelper, data)
    }

    fun showPostUpdate(appUpdateUiHelper: UpdateDialogFactory, popupEntity: WhatsNewUpdateState.ChangelistEvent) {
        view?.showPostUpdate(appUpdateUiHelper, popupEntity)
    }

    fun dismissVpnSnackbarForGoToService() {
        view?.dismissVpnSnackbarForGoToService()
    }

    fun initComplete() {
        // Starts the interactor's collection, and onWindowFocusChanged repeats it on each focus
        // gain, so the interactor can get this call more than once.
        interactor?.collectPassageDeclaration()
    }

    fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) interactor?.collectPassageDeclaration()
    }

    fun onLogoButtonClicked() {
        interactor?.onLogoClicked()
    }

    fun onSideMenuButtonClicked() {
        interactor?.onSideMenuClicked()
    }

    fun onProButtonClicked() {
        interactor?.onProClicked()
    }

    fun handleTabChange(tag: String) {
        // A tag that SuperAppTab.findOrNull does not know is dropped, so neither the interactor
        // nor analytics hears of it.
        SuperAppTab.findOrNull(tag)?.let { interactor?.onTabChanged(it) }
    }

    fun reportTapOnTabItemEvent(tag: String) {
        SuperAppTab.findOrNull(tag)?.let { interactor?.analytics?.reportUserTapOnSuperappTab(it) }
    }

    /** The story avatar's state in the header, as the interactor keeps it. */
    val storyUiState: StateFlow<StoryStatus>?
        get() = interactor?.storyStatusFlow

    fun onStoryClicked() {
        interactor?.onStoryClicked()
    }

    fun shownExpiredWelreDorTooltip() {
        // expired is true here and false in the first-time variant below, which is how the
        // interactor learns which tooltip was shown.
        interactor?.onProTooltipShown(expired = true)
    }

    fun shownWelreDorFirstTimeTooltip() {
        interactor?.onProTooltipShown(expired = false)
    }

    fun onPreUpdateDialogClicked() {
        interactor?.onPreUpdateDialogClicked()
    }

    fun onPreUpdateDialogCancel() {
        interactor?.onPreUpdateDialogCancel()
    }

    fun onPostUpdateInstallClicked(withInstallPermissionButton: Boolean) {
        interactor?.onPostUpdateInstallClicked(withInstallPermissionButton)
    }

    fun onPostUpdateUserClose() {
        interactor?.onPostUpdateUserClose()
    }

    fun onInstallPositiveClick() {
        interactor?.onInstallClicked()
    }

    fun onInstallCancelClick() {
        interactor?.onInstallSnackShown()
    }

    fun onPermissionRequestIsDenied() {
        // The dialog is reported as shown before the view is asked for it. Its positive button
        // reports the click and then asks the interactor for the location again, the negative one
        // only reports, and a dismiss runs LocationDialogDismissAction with this presenter and 1.
        interactor?.analytics?.reportLocationPermissionShown()
        view?.showNoLocationPermissionDialog(
            { interactor?.analytics?.reportLocationPermissionPositiveClicked(); interactor?.requestUserLocation() },
            { interactor?.analytics?.reportLocationPermissionNegativeClicked() },
        ) { LocationDialogDismissAction(this, 1).invoke() }
    }

    fun onPermissionRequestIsPermanentlyDenied() {
        // A permanent denial shows the same dialog, with the same analytics, as a plain denial.
        onPermissionRequestIsDenied()
    }

    fun onLocationProviderUnavailable() {
        // This follows the permission dialog's pattern, but here the positive button resubscribes
        // to location updates and the dismiss action gets 0.
        interactor?.analytics?.reportLocationProviderShown()
        view?.showNoLocationProviderDialog(
            { interactor?.analytics?.reportLocationProviderPositiveClicked(); interactor?.subscribeLocationUpdates() },
            { interactor?.analytics?.reportLocationProviderNegativeClicked() },
        ) { LocationDialogDismissAction(this, 0).invoke() }
    }
}
