package footer.schedule_ride_service_type

import androidx.annotation.StringRes
import cab.snapp.cab.units.footer.promo_dialog.PromoDialogState
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.footer.schedule_ride_service_type.MireVikServiceTypeView
import cab.tallano.core.data.model.responses.AvailableDay

/**
 * The scheduled ride's service type footer: its clicks go to the interactor, the ride's time,
 * service type, price and voucher to the view.
 */
class MireVikServiceTypePresenter : BasePresenter<MireVikServiceTypeView, MireVikServiceTypeInteractor>() {

    val isCurrentLocalRtl: Boolean
        get() = interactor?.isCurrentLocalRtl ?: false

    val promoCode: String?
        get() = interactor?.mireVikDataManager?.promoCode

    /** A ride that holds a voucher opens the promo dialog on it. */
    val promoDialogState: PromoDialogState
        get() = if (promoCode.isNullOrEmpty()) PromoDialogState.EnterCodeState else PromoDialogState.ShowAppliedCodeState

    val serviceTypePhotoUrl: String?
        get() = interactor?.mireVikDataManager?.serviceTypeIconUrl

    /**
     * The ride as it is scheduled: its service type, its time; the button sends changes, once there are any. A ride
     * not scheduled yet keeps the request button, which schedules it once it is priced.
     */
    fun onInitialize(serviceTypeName: String?, categoryName: String?, iconUrl: String?, description: String?, pickupTime: String?) {
        if (interactor?.mireVikDataManager?.scheduledRideId != null) view?.editActionButtonTitle()
        serviceTypeName?.let { view?.setServiceTypeName(it) }
        view?.setServiceInfo(categoryName, iconUrl, description)
        view?.hideServiceCellPriceLoading()
        pickupTime?.let { view?.setMireVikTime(it) }
        view?.updateVoucherView(!promoCode.isNullOrEmpty())
    }

    /** The price's loading ends: the service cell shows the ride's category, icon and description again. */
    private fun hideServiceCellPriceLoading() {
        view?.hideServiceCellPriceLoading()
        interactor?.mireVikDataManager?.let { view?.setServiceInfo(it.categoryName, it.serviceTypeIconUrl, it.serviceTypeDescription) }
    }

    fun onMireVikServicePriceReady(priceLow: Long, priceHigh: Long) {
        hideServiceCellPriceLoading()
        view?.mireVikServicePriceInfo(priceLow, priceHigh)
    }

    fun onMireVikServicePriceNotPredicted(notPredicted: String) {
        hideServiceCellPriceLoading()
        view?.setPriceWithNotPredictedMessage(notPredicted)
    }

    fun onMireVikServicePriceLoading() {
        view?.showServiceCellPriceLoading()
    }

    /** The new time is priced: its tip is shown, and the change can be sent. */
    fun onMireVikServicePriceTip(tip: String, title: String, description: String, imageUrl: String) {
        if (tip.isNotEmpty()) view?.showPriceSnackbar(tip, title, description, imageUrl)
        view?.enableMireVikRequestBtn()
    }

    fun onMireVikServicePriceFailed() {
        hideServiceCellPriceLoading()
    }

    fun onTimeButtonClicked() {
        view?.showMireVikTimePickerDialog()
        val times = interactor?.mireVikDataManager?.availableTime
        if (times.isNullOrEmpty()) interactor?.fetchMireVikAvailableTimes() else view?.displayMireVikAvailableTimes(times)
    }

    fun onAvailableTimeReady(availableTimes: List<AvailableDay>) {
        if (availableTimes.isNotEmpty()) view?.displayMireVikAvailableTimes(availableTimes)
    }

    fun onMireVikTimeSelected(dayIndex: Int, hourIndex: Int, minuteIndex: Int) {
        view?.hideMireVikAvailableTimes()
        interactor?.onMireVikTimeSelected(dayIndex, hourIndex, minuteIndex)
    }

    fun onMireVikTimeChanged(selectedTime: String) {
        view?.setMireVikTime(selectedTime)
    }

    fun onTimePickerDismissed() {
        view?.hideMireVikAvailableTimes()
    }

    fun onHideMireVikAvailableTimes() {
        view?.hideMireVikAvailableTimes()
    }

    /** The ride's options tab stays off on a scheduled ride: a tap on it is only reported. */
    fun onEditMineTiaBtnClick() {
        interactor?.reportToAppMetrica("RideOptions", "tap")
    }

    fun onRequestBtnClicked() {
        interactor?.updateMireVik()
    }

    fun onUpdateMireVikStarted() {
        view?.startMireVikRequestBtnLoading()
    }

    fun onUpdateMireVikSucceed(message: String) {
        view?.stopMireVikRequestBtnLoading()
        view?.showSuccess(message)
    }

    fun onMireVikSucceed() {
        view?.stopMireVikRequestBtnLoading()
    }

    fun showTermsAndConditionsDialog(generalRules: String, cancellationRules: String, version: String) {
        view?.showTermsAndConditionDialog(generalRules, cancellationRules, version)
    }

    fun onVoucherWidgetClicked() {
        interactor?.reportToAppMetrica("Voucher", "tap")
    }

    fun onPromotionTabClicked() {
        interactor?.reportToAppMetrica("Voucher", "tap")
    }

    fun onPromoScreenShowed() {
        interactor?.reportToAppMetrica("Voucher", "show")
    }

    /** A voucher submitted on the dialog is the ride's: the change can be sent. */
    fun onPromoSubmitClick(promoCode: String) {
        interactor?.onPromoCodeSubmitted(promoCode)
        view?.updateVoucherView(true)
        view?.showVoucherEnteredSnackBar()
        view?.enableMireVikRequestBtn()
    }

    fun onHidePromo(promoCode: String?, isCancelled: Boolean) {
        view?.updateVoucherView(!this.promoCode.isNullOrEmpty())
    }

    fun onError(errorMessage: String) {
        view?.stopMireVikRequestBtnLoading()
        view?.showError(errorMessage)
    }

    fun onError(@StringRes errorMessageId: Int) {
        view?.stopMireVikRequestBtnLoading()
        view?.showErrorSnackbar(errorMessageId)
    }

    fun onNoInternetConnection() {
        view?.stopMireVikRequestBtnLoading()
        view?.hideServiceCellPriceLoading()
    }
}
