/*
 * Relays between the badge view and the interactor. Display calls forward to the view, user
 * actions forward to the interactor, and every call silently does nothing when its target is null.
 */
package app.badging

import android.graphics.Bitmap
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.userbadging.units.home.UserBadgingView
import user.badges.UserBadgeModel
import user.badges.UserBadgePage

class UserBadgingPresenter : BasePresenter<UserBadgingView, UserBadgingInteractor>() {
    fun showLoading() {
        view?.showBadgingLoading()
    }

    fun showSnackError() {
        view?.showSnackbarError()
    }

    fun onBadgeSelected(badgeModel: UserBadgeModel) {
        // The interactor goes first, so the selected badge and its start time are recorded before
        // the detail dialog opens and its buttons can trigger download, share or close.
        interactor?.onBadgeSelected(badgeModel)
        view?.showBadgeDetailDialog(badgeModel)
    }

    fun showBadgesList(userBadges: List<UserBadgeModel>) {
        view?.showBadgesList(userBadges)
    }

    fun onBackPressed() {
        interactor?.onBackPressed()
    }

    fun showPageInfo(userBadgePage: UserBadgePage) {
        view?.showPageInfo(userBadgePage)
    }

    fun hideLoading() {
        view?.hideBadgingLoading()
    }

    fun onDismissBadgeDetailClick() {
        interactor?.triggerCancelBadgeDetailEvent()
    }

    fun onDownloadBadgeClick() {
        interactor?.downloadBadge()
    }

    fun onShareBadgeClick() {
        interactor?.shareBadge()
    }

    /**
     * The view renders the badge image and calls onReady with the bitmap; the callback's mode
     * decides whether it is saved or shared.
     */
    fun buildShareImage(selectedBadge: UserBadgeModel, onReady: (Bitmap) -> Unit) {
        view?.buildShareImage(selectedBadge, onReady)
    }
}
