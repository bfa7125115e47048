package app.cab

import analytics.AnalyticsReporter
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.lifecycle.viewModelScope
import app.buzzing.RequestState
import app.cab.pricing.CabPriceRepository
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import app.cab.pricing2.ServiceTypesResponse
import app.di4.getCabComponent
import app.jsbridge.WebViewLauncher
import app.main.MainInteractor
import app.network2.RideService
import app.network.error.getNetworkErrorMessage
import app.nointernet2.NoInternetNavigator
import app.resources11.StringResources
import app.ride.RideStateUtils
import app.ride.state3.BoxOptionActionHandler
import app.ride.state3.CarpoolingOnboardingState
import app.ride.state3.DestinationState
import app.ride.state3.MineTiaState
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.RideVoucherStore
import app.ride.state3.ScheduledRideState
import app.ride.state3.ServiceTypeEtaState
import cab.snapp.core.data.model.RideOwnerModel
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.PointDTO
import cab.tallano.core.data.model.ServiceTypeOptions
import cab.tallano.core.data.model.responses.MireVikAvailableTimesResponse
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.rideoption.PermanentRideOptionResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.ProFeatureFlags
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.launch
import result.catch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

/**
 * The service type footer: once the origin and destination are chosen, it fetches the service
 * types of the trip with their prices, keeps the passenger's choice on the ride and requests the
 * ride (a parcel first goes through the box options).
 */
class CabServiceTypeInteractor : BaseInteractor<CabServiceTypeRouter, CabServiceTypePresenter>() {

    lateinit var configDataManager: RemoteConfig
    lateinit var rideInfoManager: RideStateManager
    lateinit var ridePricingManager: ServiceTypeEtaState
    lateinit var cabPriceDataManager: CabPriceRepository
    lateinit var analytics: AnalyticsReporter
    lateinit var crashlytics: CrashlyticsLogger
    lateinit var rideVoucherManager: RideVoucherStore
    lateinit var rideStatusManager: RideStateMachine
    lateinit var rideCoordinateManager: DestinationState
    lateinit var mireVikDataManager: ScheduledRideState
    lateinit var boxOptionManager: BoxOptionActionHandler
    lateinit var mideZoManager: CarpoolingOnboardingState
    lateinit var abTestDataSource: ProFeatureFlags
    lateinit var ralviRenManager: MineTiaState
    lateinit var tallanoDataLayer: RideService

    /** The service type chosen on the footer; the ride's own until the passenger picks another. */
    var currentServiceTypeId: Int = 1

    /** Set while the ride request is on its way. */
    val isRequestingRide: Boolean
        get() = rideStatusManager.rideRequestingFlow.value == RequestState.Requesting

    var backEnabled: Boolean = true

    /** Set while the intercity terms are shown: the next request is their acceptance. */
    private var isIntercityTermsShown: Boolean = false

    /** Set on resume, cleared when the footer leaves for another footer. */
    private var isVisible: Boolean = false

    /** The main unit that hosts the footer; null outside it. */
    internal val parentInteractor: MainInteractor?
        get() = getParentInteractor() as? MainInteractor

    override fun onUnitCreated() {
        super.onUnitCreated()
        val activity = activity ?: return
        activity.application.getCabComponent().inject(this)
        currentServiceTypeId = rideInfoManager.serviceType
        // A voucher chosen on the active vouchers is the ride's: the trip is priced with it.
        rideVoucherManager.getVoucher()?.let { cabPriceDataManager.voucher = it }
        presenter?.onInitialize()
        presenter?.setCategoriesAdapter(currentServiceTypeId)
        // The ride's signals (its state, service type, options, voucher), the scheduled ride's and the ride's owner.
        addDisposable(rideInfoManager.updateSignalObservable.subscribe { ServiceTypeEventHandler<Int?>(this, 0)(it) })
        addDisposable(mireVikDataManager.mireVikSignal.subscribe { ServiceTypeEventHandler<Int>(this, 1)(it) })
        addDisposable(rideInfoManager.rideOwnerObservable.subscribe { ServiceTypeEventHandler<RideOwnerModel?>(this, 2)(it) })
        // The parcel's recipient is confirmed on the box options: then the ride is requested.
        viewModelScope.launch {
            BoxOptionConfirmationFlow(boxOptionManager.boxOptionAction).collect(RideRequestCollector(this@CabServiceTypeInteractor))
        }
        // The ride onboarding is confirmed on its last page: then the ride is requested.
        viewModelScope.launch {
            MideZoFlow(mideZoManager.onBoardingAction).collect(MideZoCollector(this@CabServiceTypeInteractor))
        }
        // A price older than its time to live is fetched again.
        viewModelScope.launch { ObservePriceTtlCoroutine(this@CabServiceTypeInteractor)() }
        handleOptionsCount()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        isVisible = true
        handleState()
    }

    override fun onUnitPause() {
        super.onUnitPause()
        isVisible = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 0 is the contact picker of the ride for a friend.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            activity?.contentResolver?.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) presenter?.onSelectMobileNumber(cursor.getString(0))
            }
        }
    }

    /** The footer leaves: the prices of this trip are dropped. */
    fun onDetach() {
        cabPriceDataManager.resetCategoriesAndPrices()
        cabPriceDataManager.resetOptions()
    }

    /** The ride's state changed (a trip reordered or reversed from the ride history comes with its destination chosen). */
    internal fun handleRideHistoryRouting() {
        handleState()
    }

    /** The footer follows the ride's state: back to the main footer, the trip's service types, or the driver's footer. */
    internal fun handleState() {
        when (rideStatusManager.currentState) {
            RideStateUtils.IDLE, RideStateUtils.ORIGIN_SELECTED -> if (isVisible && parentInteractor != null) {
                isVisible = false
                router?.navigateUpToMainFooter(parentInteractor?.getFooterNavController())
            }
            RideStateUtils.DESTINATION_SELECTED -> {
                cabPriceDataManager.resetCategoriesAndPrices()
                presenter?.disableUI()
                getCategories()
            }
            RideStateUtils.RIDE_ACCEPTED, RideStateUtils.DRIVER_ARRIVED, RideStateUtils.PASSENGER_BOARDED -> if (isVisible && parentInteractor != null) {
                isVisible = false
                router?.navigateToDriverAssignedFooter(parentInteractor?.getFooterNavController())
            }
        }
    }

    internal fun handleOptionsCount() {
        presenter?.handleOptionsAndVoucher(cabPriceDataManager.userSelectedOptions.selectOptions.size, cabPriceDataManager.rideVoucherIsSet())
    }

    /** The service types of the trip from the origin to the destination. */
    fun getCategories() {
        val origin = rideCoordinateManager.originLatLng ?: return
        val destination = rideCoordinateManager.destinationLatLng ?: return
        presenter?.showCategoriesLoading()
        viewModelScope.launch {
            cabPriceDataManager.fetchServiceTypes(origin, destination)
                .then { ServiceTypeEventHandler<ServiceTypesResponse>(this@CabServiceTypeInteractor, 4)(it) }
                .catchServerError { ServiceTypeEventHandler<NetworkErrorException.ServerErrorException>(this@CabServiceTypeInteractor, 5)(it) }
                .catchConnectionError { ServiceTypeEventHandler<NetworkErrorException.ConnectionErrorException>(this@CabServiceTypeInteractor, 6)(it) }
                .catchUnknownError { ServiceTypeEventHandler<NetworkErrorException.UnknownErrorException>(this@CabServiceTypeInteractor, 7)(it) }
        }
    }

    /** The service types' options (what each type of the trip offers) for the trip's points. */
    internal fun getServiceTypesOptions(categories: List<ServiceTypesCategory>) {
        val points = listOfNotNull(rideCoordinateManager.originLatLng, rideCoordinateManager.destinationLatLng).map { PointDTO(it.lat.toString(), it.lng.toString()) }
        viewModelScope.launch { FetchServiceTypesOptions(this@CabServiceTypeInteractor, categories, points)() }
    }

    internal fun onGetServiceTypesOptionsSucceed(): (ServiceTypeOptions?) -> Unit = { ServiceTypeEventHandler<ServiceTypeOptions?>(this, 8)(it) }

    internal fun onGetServiceTypesOptionsServerException(): (NetworkErrorException.ServerErrorException) -> Unit = { ServiceTypeEventHandler<NetworkErrorException.ServerErrorException>(this, 9)(it) }

    internal fun onGetServiceTypesOptionsConnectionException(): (NetworkErrorException.ConnectionErrorException) -> Unit = { ServiceTypeEventHandler<NetworkErrorException.ConnectionErrorException>(this, 10)(it) }

    internal fun onGetServiceTypesOptionsUnknownException(): (NetworkErrorException.UnknownErrorException) -> Unit = { ServiceTypeEventHandler<NetworkErrorException.UnknownErrorException>(this, 11)(it) }

    /** The server refused the trip's service types: the footer shows its error and its retry. */
    internal fun handleFetchCategoryError(exception: NetworkErrorException.ServerErrorException, retry: () -> Unit) {
        presenter?.onGetCategoriesError()
        exception.getNetworkErrorMessage().takeIf { it.isNotEmpty() }?.let { presenter?.onRequestRideError(it) }
    }

    /** Offline: the no-internet page, whose retry fetches the service types again. */
    internal fun showNoInternetDialog() {
        router?.let { NoInternetNavigator.navigateToNoInternetDialog(it) { InteractorAction(this, 1).invoke() } }
    }

    /** The ride was cancelled: the trip's service types are fetched again. */
    internal fun reloadServiceTypes() {
        cabPriceDataManager.resetCategoriesAndPrices()
        getCategories()
    }

    /** Set when a voucher repriced the trip's service types that were already priced. */
    internal var isPriceRefreshedByVoucher: Boolean = false

    /** Set on a state change while the trip was reordered or reversed from the ride history. */
    internal var isRoutedFromRideHistory: Boolean = false

    /** A request that failed while waiting holds the next one back; how long is in no file of the tree. */
    internal fun checkExistenceTemporaryPreventRideRequest() {}

    internal val isScheduleButtonImprovementAvailable: Boolean
        get() = configDataManager.isScheduleButtonImprovementEnabled()

    /** The times a scheduled ride may be set to: the footer's time picker shows them. */
    fun apiCallToGetAvailableTimes() {
        viewModelScope.launch {
            tallanoDataLayer.fetchMireVikAvailableTimes(mireVikDataManager.scheduledRideId)
                .then { ServiceTypeEventHandler<MireVikAvailableTimesResponse>(this@CabServiceTypeInteractor, 14)(it) }
                .catchServerError { ServiceTypeEventHandler<NetworkErrorException.ServerErrorException>(this@CabServiceTypeInteractor, 15)(it) }
                .catchConnectionError { ServiceTypeEventHandler<NetworkErrorException.ConnectionErrorException>(this@CabServiceTypeInteractor, 16)(it) }
                .catchUnknownError { ServiceTypeEventHandler<NetworkErrorException.UnknownErrorException>(this@CabServiceTypeInteractor, 17)(it) }
        }
    }

    /**
     * A time confirmed on the footer's picker: the scheduled ride takes it (its day, hour and minute, the minute's time)
     * with the chosen service type, and the scheduled ride's footer opens on it.
     */
    fun onMireVikTimeConfirmed(dayIndex: Int, hourIndex: Int, minuteIndex: Int) {
        val minute = mireVikDataManager.availableTime?.getOrNull(dayIndex)?.availableHours?.getOrNull(hourIndex)
            ?.availableMinutes?.getOrNull(minuteIndex) ?: return
        val serviceType = cabPriceDataManager.getServiceType(currentServiceTypeId)
        mireVikDataManager.selectedDayIndex = dayIndex
        mireVikDataManager.selectedHourIndex = hourIndex
        mireVikDataManager.selectedMinuteIndex = minuteIndex
        mireVikDataManager.timeStamp = minute.timestamp
        mireVikDataManager.pickupTime = mireVikDataManager.selectedTime
        mireVikDataManager.serviceType = currentServiceTypeId
        mireVikDataManager.serviceTypeName = serviceType?.name
        mireVikDataManager.categoryName = (serviceType?.category ?: presenter?.currentViewPagerCategory)?.categoryName
        mireVikDataManager.serviceTypeIconUrl = serviceType?.photoUrl
        mireVikDataManager.serviceTypeDescription = serviceType?.description
        mireVikDataManager.promoCode = rideVoucherManager.getVoucher()
        router?.navigateToMireVikServiceType(parentInteractor?.getFooterNavController())
    }

    /** The debt dialog shown on the request's answer closed: the request can be made again. */
    fun onDebtDialogDismissed(forceShowOnRequestResult: Boolean) {
        if (forceShowOnRequestResult) presenter?.enableCabServiceTypeActionBtn()
    }

    fun showCategories(categories: List<ServiceTypesCategory>) {
        if (categories.isEmpty()) return
        presenter?.updateCategories(categories, currentServiceTypeId)
        rideInfoManager.isPackageDelivery = isPackageDeliveryRelatedServiceType()
        presenter?.currentViewPagerCategory?.let { category ->
            cabPriceDataManager.setUserCurrentSelectedCategory(category)
            getPrices(category)
        }
    }

    fun getPrices(category: ServiceTypesCategory) {
        viewModelScope.launch { GetPrices(category, this@CabServiceTypeInteractor)() }
    }

    /** The category's prices are kept: the footer shows them on its service types. */
    fun updateCategoriesAndVoucher() {
        presenter?.updateCategoriesPrices()
        presenter?.updateSelectedServiceType(rideInfoManager.isRideForMyFriend)
        handleOptionsCount()
    }

    fun reportServiceTypeCategoryClickedToWebEngage(category: ServiceTypesCategory, isSurged: Boolean) {}

    /** The passenger's debt that the prices carry shows in its dialog while the config's debts modal is on. */
    fun handleDebtDetail(debtDetail: app.cab.pricing2.CabDebtDetail?, forceShow: Boolean) {
        if (debtDetail != null && abTestDataSource.isPassengerDebtsModalAvailable()) presenter?.showPassengerDebtDialog(debtDetail, forceShow)
    }

    fun navigateToPassengerDebtPayment() {
        controller?.overtheMapNavigationController?.let { router?.navigateToPassengerDebtPayment(it) }
    }

    fun navigateToPassengerDebtsDetail() {
        controller?.overtheMapNavigationController?.let { router?.navigateToPassengerDebtsDetail(it) }
    }

    suspend fun updatePermanentMineTia() = PermanentOptionsCoroutine(this)()

    fun onApplyPermanentRalviRenSucceed(response: PermanentRideOptionResponse) {
        response.message?.let { presenter?.showPermanentMineTiaAppliedMessage(it) }
    }

    /** The server's reason shows; a refusal without one shows nothing. */
    fun onApplyPermanentRalviRenError(exception: NetworkErrorException.ServerErrorException) {
        exception.getNetworkErrorMessage().takeIf { it.isNotEmpty() }?.let { presenter?.showPermanentMineTiaAppliedMessage(it) }
    }

    fun onFetchCategoryPricesServerException(exception: NetworkErrorException.ServerErrorException, category: ServiceTypesCategory) {
        cabPriceDataManager.onGetCategoryPricesFailed(category)
        presenter?.onGetCategoryPricesError()
    }

    fun onFetchCategoryPricesConnectionException(category: ServiceTypesCategory) {
        cabPriceDataManager.onGetCategoryPricesFailed(category)
        presenter?.onGetCategoryPricesError()
        presenter?.onShowError(StringResources.cab_server_connection_failed_label)
    }

    fun onFetchCategoryPricesUnknownException(category: ServiceTypesCategory) {
        cabPriceDataManager.onGetCategoryPricesFailed(category)
        presenter?.onGetCategoryPricesError()
    }

    fun onFetchCategoryPricesWithVoucherServerError(exception: NetworkErrorException.ServerErrorException) {
        onFetchCategoryPricesWithVoucherAnyError()
    }

    fun onFetchCategoryPricesWithVoucherAnyError() {
        presenter?.onGetCategoryPricesError()
    }

    /** The passenger picks a service type: it is the ride's from now on. */
    fun selectServiceType(serviceTypeId: Int) {
        currentServiceTypeId = serviceTypeId
        rideInfoManager.serviceType = serviceTypeId
        rideInfoManager.isPackageDelivery = isPackageDeliveryRelatedServiceType()
        handleOptionsCount()
    }

    /** 5 is the parcel (box) service type. */
    fun isPackageDeliveryRelatedServiceType(): Boolean = currentServiceTypeId == 5

    fun reportOnDisabledServiceTypeClicked(serviceTypeId: Int) {}

    fun reportServiceTypeClickedToFirebase(serviceTypeId: Int) {}

    fun reportAcceptPriceVoucherEvent() {}

    /**
     * The request button: an intercity ride with terms (not the parcel, 5, or 7) shows them first, and their request
     * button is the passenger's acceptance; a parcel asks for its recipient first, a price that needs it is confirmed first.
     */
    fun onActionButtonClicked(rideOwnerName: String? = null, rideOwnerCellphone: String? = null) {
        if (rideInfoManager.isInterCityTcv() && rideInfoManager.serviceType != 7 && rideInfoManager.serviceType != 5) {
            if (!isIntercityTermsShown) {
                isIntercityTermsShown = true
                presenter?.handleIntercityPopUp()
                return
            }
            // accepted: the trip's prices hold no terms to show until they are fetched again
            isIntercityTermsShown = false
            rideInfoManager.setIntercityTcv(0)
        }
        if (rideOwnerName != null || rideOwnerCellphone != null) rideInfoManager.updateRideOwnerInfo(rideOwnerName, rideOwnerCellphone)
        if (isPackageDeliveryRelatedServiceType()) {
            router?.navigateToBoxOptions(controller?.overtheMapNavigationController)
            return
        }
        if (cabPriceDataManager.isConfirmationNeeded()) {
            presenter?.onTallanoConfirmationNeeded(cabPriceDataManager.getConfirmationMessage())
            return
        }
        validateAndRequestRide()
    }

    fun rideRequestConfirmed() {
        validateAndRequestRide()
    }

    /** The friend's details typed in are kept while the ride is for a friend. */
    fun onRideForFriendClosed(rideOwnerName: String?, rideOwnerCellphone: String?) {
        if (rideInfoManager.isRideForMyFriend) rideInfoManager.updateRideOwnerInfo(rideOwnerName, rideOwnerCellphone)
    }

    /** The ride is requested once, with the chosen service type, while none is on its way. */
    fun validateAndRequestRide() {
        if (isRequestingRide || rideStatusManager.isRideRequested) return
        requestRide()
    }

    fun requestRide() {
        viewModelScope.launch { SubscribeRideRequestCoroutine(this@CabServiceTypeInteractor)() }
    }

    fun onRequestRideSucceed(response: RideResponse) {
        rideInfoManager.onRideRequestSucceed(response)
        rideStatusManager.onRideRequesting(RequestState.Idle)
        backEnabled = true
        // The waiting screens read the ride's service type model, as the older footer set it before its step there.
        cabPriceDataManager.getServiceType(currentServiceTypeId)?.let { rideInfoManager.serviceTypeModel = cabPriceDataManager.mapCabServiceTypeToOldModel(it) }
        parentInteractor?.navigateToWaiting()
    }

    fun onRequestRideServerError(exception: NetworkErrorException.ServerErrorException) {
        onRequestRideError(exception)
        handleRideRequestServerException(exception)
    }

    internal fun handleRideRequestServerException(exception: NetworkErrorException.ServerErrorException) {
        // An intercity ride waits for the passenger's national code: its page asks for it, then the passenger requests again.
        if (exception.errorModel?.status == NATIONAL_CODE_NOT_VERIFIED) {
            router?.navigateToIntercityNationalCodeValidation(controller?.overtheMapNavigationController)
            return
        }
        presenter?.onRequestRideError(exception.getNetworkErrorMessage())
    }

    fun onRequestRideConnectionError(exception: NetworkErrorException.ConnectionErrorException) {
        onRequestRideError(exception)
        presenter?.onShowError(StringResources.cab_server_connection_failed_label)
    }

    fun onRequestRideUnknownError(exception: NetworkErrorException.UnknownErrorException) {
        onRequestRideError(exception)
        presenter?.onShowError(StringResources.cab_server_connection_failed_label)
    }

    fun onRequestRideError(exception: Any?) {
        backEnabled = true
        rideStatusManager.onRideRequesting(RequestState.Idle)
        rideInfoManager.onRideRequestFailed()
        presenter?.onRideRequestStateChanged(false)
    }

    /** A voucher (none: taken off) is the ride's: the shown category is priced again with it. */
    fun applyVoucher(voucher: String?) {
        // The voucher's signal (1014) prices the trip again.
        rideVoucherManager.setVoucher(voucher)
    }

    fun navigateToActiveVouchers() {
        router?.navigateToActiveVouchers(parentInteractor?.getFooterNavController(), currentServiceTypeId)
    }

    /** The intercity terms are closed unaccepted: the next request shows them again. */
    fun onIntercityTermsCancelled() {
        isIntercityTermsShown = false
    }

    /** A learn-more link of the footer's dialogs (the surge tooltip's, the debt's) opens in the app's web view. */
    fun onLearnMoreClicked(url: String) {
        val activity = activity ?: return
        router?.navigateToCabServiceTypeTermsAndConditions(WebViewLauncher.Builder(activity).build(), url)
    }

    fun navigateToMineTia() {
        router?.navigateToMineTia(controller?.overtheMapNavigationController)
    }

    fun startSelectContact() {
        controller?.startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0)
    }

    fun onNavigateToDriverAssignedFooterError(e: Exception) = crashlytics.logNonFatalException(e)

    fun onNavigateToMireVikServiceTypeError(e: Exception) = crashlytics.logNonFatalException(e)

    fun onNavigateUpToMainFooterError(e: Exception) = crashlytics.logNonFatalException(e)

    fun onNavigateToMineTiaError(e: Exception) = crashlytics.logNonFatalException(e)

    fun onNavigateToDebtError(e: Exception) = crashlytics.logNonFatalException(e)

    fun onNavigateToBoxOptionsError(e: Exception) = crashlytics.logNonFatalException(e)

    companion object {
        /** The ride server's answer to an intercity ride request from a passenger whose national code it has not confirmed. */
        const val NATIONAL_CODE_NOT_VERIFIED = 1110
    }
}
