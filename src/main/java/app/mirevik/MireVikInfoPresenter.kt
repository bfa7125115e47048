/*
 * Mediates between MireVikInfoView and MireVikInfoInteractor for the scheduled ride info screen.
 * Most methods only forward view clicks to the interactor, or interactor results to the view. For
 * cancelling, onCancelScheduledRideConfirmClick asks the interactor to cancel, and it answers
 * through the success, error or no-connection callbacks. Each of those callbacks stops the cancel
 * button's loading state. onInitialize injects this presenter and shows the selected time.
 */
package app.mirevik

import androidx.annotation.StringRes
import app.di4.getCabComponent
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.footer.schedule_ride_info.MireVikInfoView

class MireVikInfoPresenter : BasePresenter<MireVikInfoView, MireVikInfoInteractor>() {

    fun onInitialize() {
        // Every step is null-safe, so with no view or context the injection is skipped without
        // error.
        view?.context?.applicationContext?.getCabComponent()?.inject(this)
        interactor?.run {
            // getMireVikSelectedTime is called on the interactor inside run, so nothing is shown
            // when the interactor is null.
            view?.setMireVikTime(getMireVikSelectedTime())
        }
    }

    fun onGoToHistoryClicked() {
        interactor?.navigateToHistory()
    }

    fun onGoToMainClicked() {
        // The success message is shown before navigation to main starts.
        view?.showSetScheduleSuccessful()
        interactor?.goToMain()
    }

    fun onPromoCellClick() {
        interactor?.editPromoCode()
    }

    fun onCancelScheduledRideConfirmClick() {
        interactor?.cancelScheduledRide()
    }

    fun onCancelScheduledRideSuccess(message: String) {
        view?.dismissScheduleCancelDialog()
        view?.showRideCancelledMessage(message)
        view?.stopMireVikCancelBtnLoading()
    }

    /**
     * Unlike the cancel variants below, the general error handlers leave the cancel button's
     * loading state as it is.
     */
    fun onError(@StringRes resId: Int) {
        view?.showError(resId)
    }

    fun onError(errorMessage: String) {
        view?.showError(errorMessage)
    }

    fun onCancelScheduledRideError(@StringRes resId: Int) {
        view?.showError(resId)
        view?.stopMireVikCancelBtnLoading()
    }

    fun onCancelScheduledRideError(errorMessage: String) {
        view?.showError(errorMessage)
        view?.stopMireVikCancelBtnLoading()
    }

    fun onNoInternetConnection() {
        // No message is shown here; only the loading state is cleared.
        view?.stopMireVikCancelBtnLoading()
    }

    fun onCancelScheduledRideClicked() {
        interactor?.reportRequestCancellationToAppMetrica()
    }

    fun onEditMireVikClicked() {
        interactor?.editTime()
    }

    fun showSetScheduleSuccessful() {
        view?.showSetScheduleSuccessful()
    }

    fun setSelectedServiceInfo(name: String?, imageUrl: String?, description: String?) {

        view?.setServiceInfo(
            name,
            imageUrl,
            description,
        )
    }

    fun onMireVikServicePriceSucceed(minPrice: Long, maxPrice: Long) {
        view?.hideServiceCellPriceLoading()
        view?.mireVikServicePriceInfo(minPrice, maxPrice)
    }

    fun isCurrentLocalRtl(): Boolean {
        // Falls back to true when there is no interactor.
        return interactor?.isCurrentLocalRtl() ?: true
    }

    fun setPriceWithNotPredictedMessage(notPredicted: String) {
        view?.setPriceWithNotPredictedMessage(notPredicted)
    }

    fun onBottomSheetExpanded() {
        interactor?.onBottomSheetExpanded()
    }

    fun onBottomSheetCollapsed() {
        interactor?.onBottomSheetCollapsed()
    }

    fun collapseBottomSheet() {
        view?.collapseBottomSheet()
    }
}
