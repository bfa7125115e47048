/*
 * Bridges the profile menu view and its interactor. Clicks from the view go to the interactor, and
 * the interactor and flow collectors push rows, dialogs and snackbars back onto the view. Every
 * call goes through a nullable view or interactor. While either is unset, calls do nothing, and
 * getters return null or false.
 */
package profile.menu

import app.galmelor.GalmelorPassage
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.responses.UpdateConfig
import cab.tallano.superapp.profile.impl.units.profile_menu.ProfileMenuView
import app.autoupdate.UpdateDialogFactory
import superapp.sidemenu.TextSuperappSideMenuRow as TextMenuRow
import superapp.sidemenu.ViewTypeProvider

class ProfileMenuPresenter : BasePresenter<ProfileMenuView, ProfileMenuInteractor>() {

    /**
     * Falls back to false when no view is attached, so callers treat a detached screen as having
     * no dialog open.
     */
    fun autoDownloadDialogIsShowing(): Boolean = view?.autoDownloadDialogIsShowing() ?: false

    fun enableInstallButton() {
        view?.enableInstallButton()
    }

    /**
     * Returns null when no view is attached; callers must handle the missing caption.
     */
    fun getClubCaption(): String? = view?.getClubCaption()

    fun getClubPointsLabel(point: String): String? = view?.getClubPointsLabel(point)

    fun getStringOf(stringResId: Int?): String? = view?.getStringOf(stringResId)

    fun getUpdateLabel(version: String): String? = view?.getUpdateLabel(version)

    fun hideInstallProgress() {
        view?.hideInstallProgress()
    }

    fun initRows(items: List<ViewTypeProvider>) {
        view?.initSideMenuItems(items)
    }

    fun maybeUpdateDownloadDialog() {
        view?.updateDownloadDialog()
    }

    /** Declares the screen's passages to Galmelor, as the app's other screens do. */
    fun presentPassages(passages: Array<GalmelorPassage>) {
        // The spread operator passes the array as varargs; an empty array declares nothing, and a
        // null interactor or galmelorApi skips the call.
        interactor?.galmelorApi?.declarePassage(*passages)
    }

    fun onCloseClicked() {
        interactor?.closeController()
    }

    fun onDownloadNegativeButtonClick() {
        interactor?.onDownloadNegativeButtonClick()
    }

    /**
     * Passes both counts through unchanged; turning them into text or a percentage is up to the
     * view.
     */
    fun onDownloadProgress(downloaded: Long, total: Long) {
        view?.updateDownloadDialogDesc(downloaded, total)
    }

    fun onInstallNegativeButtonClick() {
        interactor?.onInstallNegativeButtonClick()
    }

    fun onInstallPermissionCloseClicked() {
        interactor?.onPermissionDialogClose()
    }

    fun onInstallPermissionConfirmClicked() {
        interactor?.showInstallPermissionSettings()
    }

    fun onInstallPositiveButtonClick() {
        interactor?.onInstallPositiveButtonClick()
    }

    fun onMenuItemClick(menuItem: ViewTypeProvider) {
        interactor?.routeToProperView(menuItem)
    }

    fun onUpdateCancelButtonClick() {}

    fun onUpdatePositiveButtonClick() {
        interactor?.onUpdatePositiveButtonClick()
    }

    /**
     * Used by setupClubObserver to drop the club row when the club flag is off.
     */
    internal fun removeRow(row: TextMenuRow) {
        view?.removeRow(row)
    }

    fun showAutoUpdatePermissionDialog(appUpdateUiHelper: UpdateDialogFactory) {
        view?.showAutoUpdatePermissionDialog(appUpdateUiHelper)
    }

    fun showClassicUpdateModal(config: UpdateConfig?) {
        view?.showClassicUpdateModal(config)
    }

    fun showDownloadDialog() {
        view?.showDownloadDialog()
    }

    fun showDownloadErrorSnackBar() {
        view?.showDownloadErrorSnackBar()
    }

    fun showInstallDialog() {
        view?.showInstallDialog()
    }

    fun showInstallErrorSnackBar() {
        view?.showInstallErrorSnackBar()
    }

    fun showInstallProgressDialog() {
        view?.showInstallProgressDialog()
    }

    fun showInstallSnackBar() {
        view?.showInstallSnackBar()
    }

    fun showMemoryErrorSnackBar() {
        view?.showMemoryErrorSnackBar()
    }

    fun showUpToDateSnackBar() {
        view?.showUpToDateSnackBar()
    }

    /**
     * Replaces a row by handing the new item to the view; rows are built by the interactor and
     * collectors.
     */
    fun updateRow(row: ViewTypeProvider) {
        view?.updateRowItem(row)
    }
}
