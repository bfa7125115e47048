package cab.tallano.cab.units.footer.cab_service_type

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import app.accessibility.RideUtils.RideEvents
import app.cab.CabServiceTypeInteractor
import app.di4.getCabComponent
import app.cab.pricing2.CabDebtDetail
import app.cab.pricing2.CabPriceItem
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import cab.tallano.arch.protocol.BasePresenter
import coachmark.CoachMarkManager
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import app.snackbar.TallanoSnackbar
import text.TextResource
import cab.tallano.core.data.model.responses.AvailableDay
import cab.tallano.passenger.PassengerStringResources
import cab.snapp.cab.units.footer.promo_dialog.PromoDialogState
import cab.tallano.report.analytics.AnalyticsEventProviders

/**
 * The service type footer's presenter: the categories' pages with their service types and prices,
 * the action tabs (ride options, voucher, scheduled ride) and the request button.
 */
class CabServiceTypePresenter : BasePresenter<CabServiceTypeView, CabServiceTypeInteractor>() {

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    /** The pages of the categories; set once the unit is created. */
    private var categoryAdapter: ServiceTypeCategoryAdapter? = null

    /** The voucher last taken off the ride, for its undo. */
    private var removedVoucher: String? = null

    /** The category of the page shown, null until the categories come. */
    var currentViewPagerCategory: ServiceTypesCategory? = null

    private val actionTabs: List<ServiceTypeTab> =
        listOf(ServiceTypeTab.RalviRenTab, ServiceTypeTab.PromotionCodeTab, ServiceTypeTab.ScheduleButtonTab)

    fun onInitialize() {
        view?.context?.applicationContext?.getCabComponent()?.inject(this)
        view?.initCategoryViewHeight()
        view?.initActionTabs()
        view?.showShimmer()
    }

    fun setCategoriesAdapter(selectedServiceTypeId: Int) {
        categoryAdapter = ServiceTypeCategoryAdapter(selectedServiceTypeId, PresenterServiceTypeListener(this)) { position, isScrollingDown ->
            val itemCount = categoryAdapter?.getItemCategory(position)?.services?.size ?: 0
            if (isScrollingDown) view?.expandCategoriesBackground(itemCount) else view?.collapseCategoriesBackground()
        }
        view?.setCategoryViewPagerAdapter(categoryAdapter!!)
    }

    fun showCategoriesLoading() {
        view?.hideServiceTypeCategoryErrorLayout()
        view?.hideServiceTypePriceErrorLayout()
        view?.showShimmer()
        disableUI()
    }

    /** The categories' pages, on the page of the ride's service type. */
    fun updateCategories(categories: List<ServiceTypesCategory>, selectedServiceTypeId: Int) {
        val adapter = categoryAdapter ?: return
        adapter.updateItems(categories)
        val position = adapter.getServiceTypePositionInCategories(selectedServiceTypeId)
        val category = adapter.getItemCategory(position)
        currentViewPagerCategory = category
        // No page holds the ride's service type: the page shown gives the ride its own, as a page turned to does.
        val serviceTypeId = if (category.services.any { it.serviceTypeId == selectedServiceTypeId }) selectedServiceTypeId
        else adapter.getCategorySelectedServiceTypeId(category.categoryId, selectedServiceTypeId).also { interactor?.selectServiceType(it) }
        adapter.cacheSelectedServiceOfCategory(serviceTypeId)
        adapter.updateSelectedCategory(position)
        view?.hideShimmer()
        view?.showTabAndViewPagerLayout()
        view?.scrollToCategory(position, false)
    }

    /** The passenger turned to the category's page: it and its service type are the selected ones, and its prices are fetched unless they came. */
    fun onCategoryPageSelected(position: Int) {
        val category = categoryAdapter?.getItemCategory(position) ?: return
        if (category == currentViewPagerCategory) return
        currentViewPagerCategory = category
        categoryAdapter?.updateSelectedCategory(position)
        val interactor = interactor ?: return
        interactor.cabPriceDataManager.setUserCurrentSelectedCategory(category)
        // The ride takes the page's service type: the one last picked on it, else its first.
        val serviceTypeId = categoryAdapter?.getCategorySelectedServiceTypeId(category.categoryId, interactor.currentServiceTypeId) ?: return
        interactor.selectServiceType(serviceTypeId)
        categoryAdapter?.cacheSelectedServiceOfCategory(serviceTypeId)
        if (categoryPricesAreAvailable(category.categoryId) != true) interactor.getPrices(category)
    }

    /** The prices came: the pages bind them and the request is possible. */
    fun updateCategoriesPrices() {
        categoryAdapter?.notifyDataSetChanged()
        view?.hideServiceTypePriceErrorLayout()
        view?.stopCabServiceTypeActionBtnAnimation()
        view?.enableCabServiceTypeActionBtn()
    }

    fun updateSelectedServiceType(isRideForFriend: Boolean) {
        val serviceTypeId = interactor?.currentServiceTypeId ?: return
        categoryAdapter?.cacheSelectedServiceOfCategory(serviceTypeId)
        categoryAdapter?.notifyDataSetChanged()
        handleMireVik(serviceTypeId)
        if (isRideForFriend) updateUIRideForOthers() else updateUIRideForMySelf()
    }

    fun updateUIRideForOthers() {
        view?.showActionLayout()
    }

    fun updateUIRideForMySelf() {
        view?.showActionLayout()
    }

    fun disableUI() {
        view?.startCabServiceTypeActionBtnAnimation()
    }

    fun enableCabServiceTypeActionBtn() {
        view?.stopCabServiceTypeActionBtnAnimation()
        view?.enableCabServiceTypeActionBtn()
    }

    fun onGetCategoriesError() {
        view?.hideShimmer()
        view?.hideTabAndViewPagerLayout()
        view?.showServiceTypeCategoryErrorLayout()
    }

    fun onGetCategoryPricesError() {
        view?.showServiceTypePriceErrorLayout()
    }

    fun onShowError(error: Int) {
        view?.showErrorSnackbar(error)
    }

    fun onRideRequestStateChanged(isRequesting: Boolean) {
        if (isRequesting) view?.startCabServiceTypeActionBtnAnimation() else view?.stopCabServiceTypeActionBtnAnimation()
    }

    fun onRequestRideError(message: String) {
        view?.showRideRequestErrorMessage(message)
    }

    fun handleOptionsAndVoucher(optionsCount: Int, isVoucherSet: Boolean) {
        view?.updateOptionView(optionsCount)
        view?.updateVoucherView(isVoucherSet)
    }

    fun categoryPricesAreAvailable(categoryId: Int): Boolean? = interactor?.cabPriceDataManager?.categoryPricesAreAvailable(categoryId)

    fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem? = interactor?.cabPriceDataManager?.getServiceTypePrice(serviceTypeId)

    fun isRideRequested(): Boolean = interactor?.rideStatusManager?.isRideRequested == true

    fun getServiceTypeActionTabs(): List<ServiceTypeTab> = actionTabs

    fun getActionTabAt(position: Int?): ServiceTypeTab? = position?.let { actionTabs.getOrNull(it) }

    fun getActionTabLayoutIndexOf(tab: ServiceTypeTab): Int? = actionTabs.indexOf(tab).takeIf { it >= 0 }

    /** The request button; a ride for a friend passes its owner's name and number. */
    @JvmOverloads
    fun onActionClicked(rideOwnerName: String? = null, rideOwnerCellphone: String? = null, isRideForFriendSet: Boolean = false) {
        interactor?.onActionButtonClicked(rideOwnerName, rideOwnerCellphone)
    }

    /** The request was confirmed in a confirmation dialog. */
    fun onTallanoConfirmationNeeded(message: String?) {
        view?.showTallanoConfirmationDialog(message) { interactor?.rideRequestConfirmed() }
    }

    fun onRideForFriendClosed(rideOwnerName: String?, rideOwnerCellphone: String?) {
        interactor?.onRideForFriendClosed(rideOwnerName, rideOwnerCellphone)
    }

    fun onReFetchPricingData() {
        currentViewPagerCategory?.let { interactor?.getPrices(it) }
    }

    fun onReFetchServiceCategory() {
        interactor?.getCategories()
    }

    fun onRetryNoInternetPage() {
        interactor?.getCategories()
    }

    fun onOptionsClicked() {
        interactor?.navigateToMineTia()
    }

    /** The voucher dialog: the voucher on the ride to remove, else a code to enter. */
    /** With the config's active vouchers on and no voucher on the ride, the ride's active vouchers open; else the code dialog. */
    fun onPromoClicked() {
        val voucher = interactor?.rideVoucherManager?.getVoucher()
        if (voucher == null && interactor?.configDataManager?.isActiveVouchersEnabled() == true) {
            interactor?.navigateToActiveVouchers()
            return
        }
        view?.showPromoDialog(voucher, null, voucher != null,
            if (voucher != null) PromoDialogState.ShowAppliedCodeState else PromoDialogState.EnterCodeState)
    }

    /** The voucher dialog's showing is reported, as the driver's footer reports its own. */
    fun onPromoScreenShowed() {
        interactor?.let { AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(it.analytics, AnalyticsEventProviders.Firebase, RideEvents.DISCOUNT_SCREEN, "", "") }
    }

    fun onPromoSaveClicked(promoCode: String) {
        view?.dismissPromoDialog()
        interactor?.applyVoucher(promoCode)
    }

    fun onPromoRemoveVoucherClicked(promoCode: String?) {
        view?.dismissPromoDialog()
        removedVoucher = promoCode
        interactor?.applyVoucher(null)
        view?.showVoucherRemoveSuccessSnackBar(promoCode)
    }

    fun onClosePromoDialog(promoCode: String?, isCancelled: Boolean) {
        view?.dismissPromoDialog()
    }

    /** The removal is undone: the voucher that was on the ride again. */
    fun onCancelRemoveVoucherClicked(snackbar: TallanoSnackbar) {
        removedVoucher?.let { interactor?.applyVoucher(it) }
    }

    /** The applied voucher's snackbar action: the voucher just applied is taken off the ride. */
    fun onAppliedVoucherDismissed() {
        interactor?.applyVoucher(null)
    }

    fun onVoucherLearnMoreClick(url: String) {
        interactor?.onLearnMoreClicked(url)
    }

    /** The tooltip slides in: it slides out once its duration (in milliseconds) has passed; one without a duration stays. */
    fun onShowTooltip(message: String?, duration: Int?) {
        val view = view ?: return
        duration?.takeIf { it > 0 }?.let { view.postDelayed({ this.view?.hideTooltip() }, it.toLong()) }
    }

    /** Nothing follows a hidden tooltip: the next one is shown by the view's hideAndShowTooltip. */
    fun onTooltipHidden() {}

    fun onPhoneBookClicked() {
        interactor?.startSelectContact()
    }

    fun onSelectMobileNumber(number: String?) {
        view?.setFriendContact(number)
    }

    fun onMireVikButtonClicked() {
        view?.onValidateMireVikButtonClicked()
    }

    fun onFetchMireVikAvailableTimes() {
        interactor?.apiCallToGetAvailableTimes()
    }

    fun onAvailableTimesReady(availableTimes: List<AvailableDay>?) {
        availableTimes?.let { view?.displayMireVikAvailableTimes(it) }
    }

    fun onMireVikTimePickerDismiss() {
        view?.onDismissMireVikTimePickerDialog()
    }

    fun enableMireVikBtn(isEnableFeatureChangeActive: Boolean) {
        view?.enableMireVikBtn(isEnableFeatureChangeActive)
    }

    fun onUnknownError(message: String) {
        view?.showSnackbarError(message)
    }

    /** The ride's voucher doesn't hold for the chosen service type. */
    fun onAppliedVoucherIsNotWhiteListedForCurrentServiceType(serviceTypeName: String) {
        view?.let { it.showSnackbarError(it.context.getString(PassengerStringResources.applied_voucher_can_not_be_used)) }
    }

    /** A time confirmed on the schedule picker (the day's timestamp and the day, hour and minute chosen): the scheduled ride's footer takes it. */
    fun onConfirmMireVikTimeClick(time: Long, days: Int, hours: Int, minutes: Int) {
        view?.onDismissMireVikTimePickerDialog()
        interactor?.onMireVikTimeConfirmed(days, hours, minutes)
    }

    /** The driver's cancellation was read: the snackbar is gone, and the footer goes on with the trip as it stands. */
    fun onCancelRideMessageSeen() {}

    /** The intercity terms before the request; their request button requests the ride as priced. */
    fun handleIntercityPopUp() {
        view?.showIntercityPopUp(flatRide = true, shouldShowIntercityPositiveButton = true)
    }

    /** The terms' cancel button (the view hands it this callback): the ride is not requested. */
    fun onIntercityPositiveButtonClicked(flatRide: Boolean, shouldShowIntercityPositiveButton: Boolean) {
        interactor?.onIntercityTermsCancelled()
    }

    /** The intercity terms' request on a ride that isn't flat-priced: it is requested as the flat one is. */
    fun onWazirClicked() {
        onActionClicked()
    }

    fun closeBottomSheet() {
        view?.closeBottomSheet()
    }

    /** The passenger's debt: its notice, its total and the way to pay it or see the debts. */
    fun showPassengerDebtDialog(debtDetail: CabDebtDetail, forceShowOnRequestResult: Boolean) {
        view?.showPassengerInDebtDialog(false, TextResource.from(debtDetail.title.orEmpty()), debtDetail.iconUrl,
            debtDetail.description.orEmpty(), debtDetail.moreInformationLink, debtDetail.totalDebt ?: 0, forceShowOnRequestResult)
    }

    fun onPayDebtClicked(forceShowOnRequestResult: Boolean, systemToSystemDebtSubmitForm: Boolean) {
        interactor?.navigateToPassengerDebtPayment()
    }

    /** The dialog closes without its animation, and the debts open over the map. */
    fun onViewDebtDetailClick(forceShowOnRequestResult: Boolean) {
        view?.dismissPassengerDebtDialog(false)
        interactor?.navigateToPassengerDebtsDetail()
    }

    fun showPermanentMineTiaAppliedMessage(message: String) {
        view?.showSnackbarInfo(message)
    }

    fun onCloseDebtDialogClicked(forceShowOnRequestResult: Boolean) {
        view?.dismissPassengerDebtDialog()
    }

    fun onDebtDialogDismissed(forceShowOnRequestResult: Boolean) {
        interactor?.onDebtDialogDismissed(forceShowOnRequestResult)
    }

    /** The debt dialog closed on a new submit: the footer goes back to what the ride's state shows. */
    fun checkShouldGoToPreviousState() {
        interactor?.handleState()
    }

    /** The footer's view leaves the window: its tooltip's animation stops with it. */
    fun onViewDetached() {
        view?.cancelTooltipsSnackBar()
    }

    /** The prices came without an error: the ride-for-friend dialog's coach mark, while the dialog is open, is shown. */
    fun onUserServiceTypeHasNoErrorForDisplayingShowCase() {
        view?.getRideForFriendDialogCoachMarkOptions()?.let { coachMarkManager.add(it) }
    }

    /** The schedule button follows the service type: shown for one that can be scheduled, hidden (its tab disabled) for another. */
    fun handleMireVik(serviceTypeId: Int) {
        val interactor = interactor ?: return
        val inTab = interactor.isScheduleButtonImprovementAvailable
        if (interactor.cabPriceDataManager.getServiceType(serviceTypeId)?.isMireVikEnabled == true) {
            view?.showMireVikBtn(inTab)
        } else {
            view?.hideMireVikBtn(inTab)
        }
    }

    /** A carpooling ride (24) is the passenger's own: no ride for a friend. */
    fun handleCarpoolingRideForFriend(serviceTypeId: Int) {
        if (serviceTypeId == 24) updateUIRideForMySelf()
    }

    fun reportOnServiceTypeClickedToAppMetrica(serviceTypeId: Int) {}

    companion object
}
