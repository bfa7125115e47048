/*
 * Drives a ride options editing screen: it seeds a per-edit change store from the ride's saved
 * options, records each switch, checkbox, selection, dialog and second-destination change, and
 * asks for a fresh price when a changed option may affect it. The mode comes from
 * rideStatusManager. When isGallaRo() is true, price edits go through editRalviRenData for the
 * current rideId, and applying sends applyMineTia to the server. When only a destination is
 * selected, prices come from fetchCategoryPricesWithOptions, and applying writes the options and
 * price models back into ralviRenManager locally. onUnitCreated must run first because it injects
 * the dependencies every other method reads; clearRalviRenData, run on destroy, cancels the
 * edit-price job and empties the stores.
 */
package app.zenrimex

import androidx.lifecycle.viewModelScope
import app.location.BaseLocationActivity
import app.cab.pricing.CabPriceRepository
import app.cab.pricing2.CabCategoryPrices
import config.RemoteConfig
import app.ui.extensions.NetworkUtils
import app.nointernet2.NoInternetNavigator
import app.option.OptionButtonCellData
import app.option.OptionCheckBoxData
import app.option.OptionSwitchCellData
import app.ride.options.MineTiaMetrics
import app.ride.state3.DestinationState
import app.ride.state3.RidePaymentStore
import app.ride.state3.MineTiaState
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import app.ride.state3.RideVoucherStore
import app.ride.state3.ServiceTypeEtaState
import app.minetia.MineTiaService
import app.minetia.MineTiaStore
import app.resources7.R
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.ExtraDestinationOptionItem
import cab.snapp.core.data.model.MineTia
import cab.tallano.core.data.model.price.PriceModel
import cab.tallano.core.data.model.responses.UpdateOptionsResponse
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.core.data.model.responses.rideoption.Selection
import injection.getRalviRenComponent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import javax.inject.Inject

class MineTiaInteractor : BaseInteractor<SecondDestinationRouter, RideDynamicOptionsPresenter>() {

    /**
     * Filled by loadServiceTypeInfo from the remote config, the ride's service type model or the
     * selected category's service list; stays null when none of them yields a match.
     */
    internal var selectedServiceTypeImgUrl: String? = null
    internal var selectedServiceTypeName: String? = null

    @Inject lateinit var rideStatusManager: RideStateMachine
    @Inject lateinit var ralviRenRepository: MineTiaService
    @Inject lateinit var tallanoRideDataManager: RideStateManager
    @Inject lateinit var ridePaymentManager: RidePaymentStore
    @Inject lateinit var cabPriceDataManager: CabPriceRepository
    @Inject lateinit var mineTiaEventReporter: MineTiaMetrics
    @Inject lateinit var rideVoucherManager: RideVoucherStore
    @Inject lateinit var ralviRenDataRepository: MineTiaStore
    @Inject lateinit var rideCoordinateManager: DestinationState
    @Inject lateinit var ralviRenManager: MineTiaState
    @Inject lateinit var ridePricingManager: ServiceTypeEtaState
    @Inject lateinit var configDataManager: RemoteConfig

    /**
     * Guards the one-time seeding of the change store in onUnitCreated, so a later call does not
     * overwrite edits already made.
     */
    private var optionsInitialized = false
    /**
     * Ensures the second-destination flow is collected only once per interactor, even if
     * onUnitCreated runs again.
     */
    private var dataLoaded = false
    /**
     * Holds the job of the latest edit-price request so both requestEditMineTia and
     * clearRalviRenData can cancel it.
     */
    private var priceJob: CompletableJob? = null
    private var secondDestinationDisabled: Boolean = false
    /**
     * Last total price found for the current service type in onNewPricesReady, truncated to Int.
     */
    private var lastPrice: Int = 0

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come before every access below; reading a lateinit field before this line
        // would throw.
        activity.application.getRalviRenComponent().inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        // Each update signal re-checks whether the edits differ from the saved options in the
        // current mode and re-enables the UI if they do; errors are only printed.
        val disposable = tallanoRideDataManager.updateSignalObservable.subscribe(
            {
                if (isGallaRoDataChanged() || isAldeZaDataChanged()) {
                    presenter?.enableUI()
                }
            },
            { it.printStackTrace() }
        )
        // Registering the subscription lets the base class dispose of it with the unit.
        addDisposable(disposable)
        loadServiceTypeInfo()
        // Seeding happens only outside the GallaRo state and once a destination is chosen: the
        // store gets the service type's saved second destination and its boolean, select and
        // dialog options, so later change checks compare against them.
        if (!optionsInitialized && rideStatusManager.isGallaRo().not() && rideStatusManager.isDestinationSelected()) {
            ralviRenManager.getServiceTypeDestinationOptions(tallanoRideDataManager.serviceType)?.let {
                rideCoordinateManager.setSecondDestinationValue(it)
                ralviRenDataRepository.addNewLocationChange(it)
            }
            ralviRenDataRepository.addAllBooleanChange(ralviRenManager.getServiceTypeBooleanOptions(tallanoRideDataManager.serviceType))
            ralviRenDataRepository.addAllSelectChange(ralviRenManager.getServiceTypeSelectOptions(tallanoRideDataManager.serviceType))
            ralviRenDataRepository.addAllDialogOptions(ralviRenManager.getServiceTypeDialogOptions(tallanoRideDataManager.serviceType))
            optionsInitialized = true
        }
        // When stored edits already differ from aldeZaOptions as the unit is created, the apply
        // button starts enabled.
        if (rideStatusManager.isDestinationSelected() && ralviRenDataRepository.isAldeZaDataChanged(ralviRenManager.aldeZaOptions)) {
            presenter?.enableUI()
        }
        if (rideStatusManager.isGallaRo() && ralviRenDataRepository.isDataChanged()) {
            presenter?.enableUI()
        }
        if (!dataLoaded) {
            // Every non-null address from the second-destination flow is recorded as a location
            // change and triggers a new price; nulls are skipped, so clearing goes through
            // disableSecondDestinationOption instead.
            viewModelScope.launch {
                rideCoordinateManager.secondDestinationFlow.collect { address ->
                    if (address != null) {
                        ralviRenDataRepository.addNewLocationChange(address)
                        requestForChangePrice()
                    }
                }
            }
            dataLoaded = true
        }
    }

    private fun loadServiceTypeInfo() {
        // Image URL and name come from the remote config first, falling back to the ride's
        // serviceTypeModel only when the config chain yields null.
        if (rideStatusManager.isGallaRo()) {
            configDataManager.getConfig()?.ride?.serviceTypeModel?.let { serviceType ->
                selectedServiceTypeImgUrl = serviceType.stImageURl
                selectedServiceTypeName = serviceType.stName
            } ?: tallanoRideDataManager.serviceTypeModel?.let { serviceType ->
                selectedServiceTypeImgUrl = serviceType.stImageURl
                selectedServiceTypeName = serviceType.stName
            }
        } else if (rideStatusManager.isDestinationSelected()) {
            // The selected category's services are scanned for the ride's service type; if more
            // than one matches, the last one wins because forEach does not stop early.
            cabPriceDataManager.getUserCurrentSelectedCategory()?.let { categoryModel ->
                categoryModel.services?.let { services ->
                    services.forEach { (serviceTypeId, serviceTypeName, _, _, _, _, serviceTypeImageUrl) ->
                        if (serviceTypeId == tallanoRideDataManager.serviceType) {
                            selectedServiceTypeImgUrl = serviceTypeImageUrl
                            selectedServiceTypeName = serviceTypeName
                        }
                    }
                }
            }
        }
        // Options are fetched in every mode, even when no branch above set a name or image.
        viewModelScope.launch {
            fetchMineTia()
        }
    }

    private fun isGallaRoDataChanged(): Boolean =
        rideStatusManager.isGallaRo() && ralviRenDataRepository.isDataChanged()

    private fun isAldeZaDataChanged(): Boolean =
        rideStatusManager.isDestinationSelected() &&
            ralviRenDataRepository.isAldeZaDataChanged(ralviRenManager.aldeZaOptions)

    @Suppress("UNCHECKED_CAST")
    fun onNewPricesReady(categoryPrices: CabCategoryPrices?) {
        // Without a presenter there is nowhere to show the price, so not even the temporary price
        // models are stored.
        if (presenter == null || categoryPrices == null)
            return
        // initLastPrice prefers these temporary models over lastPriceModels, so a reopened screen
        // shows prices from the current edits.
        ralviRenManager.temporaryLastPriceModels =
            cabPriceDataManager.mapCabPriceItemsToOldPriceModels(categoryPrices.prices) as MutableList<PriceModel?>
        // Only the price for the ride's current service type reaches the presenter; if the
        // response lacks it, the UI is left as it was.
        categoryPrices.prices.firstOrNull { it.serviceTypeId == tallanoRideDataManager.serviceType }?.let { price ->
            lastPrice = price.totalPrice.toInt()
            presenter?.handlePrice(lastPrice)
            presenter?.enableUI()
        }
    }

    /**
     * Sends the edited options for an active ride. The UI stays disabled until a server or unknown
     * error re-enables it; success updates local ride data and closes the screen.
     */
    fun requestApplyMineTia() {
        presenter?.disableUI()
        viewModelScope.launch {
            // With no rideId the coroutine ends here and the UI remains disabled.
            val rideId = tallanoRideDataManager.rideId ?: return@launch
            ralviRenRepository.applyMineTia(
                rideId,
                ralviRenDataRepository.updateRequestDTO
            ).filterNotNull().first().then {
                updateTallanoRideDataManagerData(it)
                finish()
            }.catchServerError {
                presenter?.enableUI()
            }.catchConnectionError {
                // A connection failure opens the no-internet dialog with this same method as its
                // retry action.
                onNoInternetConnection(::requestApplyMineTia)
            }.catchUnknownError {
                presenter?.enableUI()
            }
        }
    }

    /**
     * Null responses are ignored; otherwise the final price is stored, options are replaced only
     * when the response carries them, and ride information is refreshed.
     */
    internal fun updateTallanoRideDataManagerData(response: UpdateOptionsResponse?) {
        if (response == null)
            return
        rideVoucherManager.setFinalRidePrice(response.totalPrice)
        response.updateOptions?.options?.let {
            ralviRenManager.options = it
        }
        tallanoRideDataManager.refreshRideInformation()
    }

    /**
     * Cancels any pending edit-price job before clearing the stores, so a late response cannot
     * write into emptied state.
     */
    fun clearRalviRenData() {
        priceJob?.cancel()
        ralviRenDataRepository.clear()
        ralviRenRepository.clear()
        rideCoordinateManager.clearSecondDestinationFlow()
        ralviRenManager.temporaryLastPriceModels = null
    }

    fun applyEditOptions() {
        mineTiaEventReporter.reportApplyOptionsClickedToAppMetrica()
        val requestData = ralviRenDataRepository.getRequestDTO()
        // Reported names are the keys of boolean and select options with non-null values, each
        // dialog item's name (not the dialog key) and SECOND_DESTINATION_NAME when a second
        // destination is set; one switch on, one select set and a dialog with two items give four
        // names.
        val options = mutableListOf<String>().apply {
            addAll(
                requestData.booleanOptionValues.filterValues { it != null }.map { it.key }
            )
            addAll(
                requestData.selectOptionValues.filterValues { it != null }.map { it.key }
            )
            addAll(
                requestData.dialogOptionValues.flatMap { map ->
                    map.value.map { it.name }
                }
            )
            if (requestData.secondDestinationValue != null)
                add(SECOND_DESTINATION_NAME)
        }
        mineTiaEventReporter.reportSetOptionsToAppMetrica(options)
        if (ralviRenDataRepository.getExtraDestination() != null)
            mineTiaEventReporter.reportRalviRenPinFixedToAppMetrica()
        // In GallaRo mode a change goes to the server, and requestApplyMineTia closes the screen
        // on success; unchanged data just closes.
        if (rideStatusManager.isGallaRo()) {
            if (ralviRenDataRepository.isDataChanged()) {
                // A missing or finishing activity returns at once, which also skips the
                // isPermanentOptionsChanged copy at the end of this method.
                if (activity == null || activity?.isFinishing == true)
                    return
                requestApplyMineTia()
                presenter?.onApplyChangesRequest()
            } else {
                finish()
            }
        } else if (rideStatusManager.isDestinationSelected()) {
            if (ralviRenDataRepository.isAldeZaDataChanged(ralviRenManager.aldeZaOptions)) {
                if (activity == null || activity?.isFinishing == true)
                    return
                // Prices fetched while editing are promoted to lastPriceModels only when pre-ride
                // changes are applied. Otherwise clearRalviRenData discards them.
                if (ralviRenManager.temporaryLastPriceModels != null)
                    ralviRenManager.lastPriceModels = ralviRenManager.temporaryLastPriceModels
                // Prices are reset and recomputed with the chosen options before the options are
                // written into ralviRenManager.
                cabPriceDataManager.resetOnlyPrices()
                cabPriceDataManager.applyCategoryPricesWithOptions()
                val requestDTO = ralviRenDataRepository.getRequestDTO()
                // Null boolean and select values are filtered out first, so the !! that follows
                // cannot throw; dialog options are copied as they are.
                val mineTia = MineTia(
                    extraDestination = ExtraDestinationOptionItem(
                        value = requestDTO.secondDestinationValue
                    ),
                    selectOptions = requestDTO.selectOptionValues.filterValues { it != null }
                        .mapValues { it.value!! },
                    booleanOptions = requestDTO.booleanOptionValues.filterValues { it != null }
                        .mapValues { it.value!! },
                    dialogOptions = requestDTO.dialogOptionValues.mapValues { it.value }
                )
                ralviRenManager.setSelectOptionsServiceType(tallanoRideDataManager.serviceType)
                ralviRenManager.aldeZaOptions = mineTia
                // The same object becomes both aldeZaOptions and options, so a later
                // isAldeZaDataChanged compares against exactly what was applied.
                ralviRenManager.options = mineTia
                finish()
            } else {
                finish()
            }
        }
        // Branches that reach this line have already called finish(), which only asks the router
        // to navigate up, so the flag is still copied.
        ralviRenManager.isPermanentOptionsChanged = ralviRenDataRepository.isPermanentOptionsChanged()
    }

    /**
     * The switch cell is updated in the presenter before any price request starts.
     */
    fun onBooleanOptionChanged(data: OptionSwitchCellData, changeValue: Boolean) {
        ralviRenDataRepository.addNewBooleanChange(data.name, changeValue)
        presenter?.updateSwitchCellItem(data.name, changeValue)
        // Only options that may affect the price trigger a new price request
        if (data.hasPrice != false) {
            requestForChangePrice()
        } else {
            saveCategoryOptions()
            presenter?.enableUI()
        }
    }

    fun onCheckBoxOptionChanged(data: OptionCheckBoxData, changeValue: Boolean) {
        ralviRenDataRepository.addNewBooleanChange(data.name, changeValue)
        // As with switches, a null hasPrice counts as priced and only an explicit false skips the
        // request; unlike switches, no presenter cell is updated here.
        if (data.hasPrice != false) {
            requestForChangePrice()
        } else {
            saveCategoryOptions()
            presenter?.enableUI()
        }
    }

    fun onSelectOptionChanged(cellBtnData: OptionButtonCellData, selection: Selection?) {
        // A null selection records a null value for this option name.
        ralviRenDataRepository.addNewSelectChange(cellBtnData.name, selection?.value)
        presenter?.updateButtonCellItem(cellBtnData.name, selection)
        if (cellBtnData.hasPrice != false) {
            requestForChangePrice()
        } else {
            saveCategoryOptions()
            presenter?.enableUI()
        }
    }

    /**
     * Persists the current request data without asking for a price.
     */
    fun saveCategoryOptions() {
        ralviRenRepository.saveCategoryOptionsWithoutRequest(ralviRenDataRepository.getRequestDTO())
    }

    /**
     * Clears all edit state, including the pending price job, then loads the service type and
     * fetches options from scratch.
     */
    fun retryFetchOptions() {
        clearRalviRenData()
        loadServiceTypeInfo()
    }

    fun getButtonCellItemDefaultValue(type: String, name: String, selectsValue: String?, selects: List<Selection>?, preselectedItem: List<OptionItem>?, commaSeparator: String) =
        ralviRenDataRepository.getSelectItemInitValue(type, name, selectsValue, selects, preselectedItem, commaSeparator)

    fun getBooleanItemDefaultValue(name: String, selectsValue: String?) =
        ralviRenDataRepository.getBooleanItemInitValue(name, selectsValue)

    fun getDialogOptionsDefaultValue(dialogName: String, itemName: String, selectsValue: String?) =
        ralviRenDataRepository.getDialogItemInitValue(dialogName, itemName, selectsValue)

    fun chooseSecondDestination() {
        // Navigates only when hosted in a BaseLocationActivity; otherwise the call does nothing.
        if (activity is BaseLocationActivity) {
            router?.navigateToChooseSecondDestinationUnit(null)
        }
    }

    /**
     * Clears both the temporary destination and the store's location change, then reprices without
     * the second stop.
     */
    fun disableSecondDestinationOption(cellName: String) {
        secondDestinationDisabled = true
        rideCoordinateManager.setTemporarySecondDestination(null, null)
        ralviRenDataRepository.addNewLocationChange(null)
        presenter?.clearSecondDestinationCurrentData(cellName)
        requestForChangePrice()
    }

    /**
     * Removing dialog options never triggers a price request, only a save and a UI re-enable.
     */
    fun onRemoveDialogOptionClicked(dialogName: String, dialogOption: List<OptionItem>?) {
        ralviRenDataRepository.removeDialogOptions(dialogName, dialogOption)
        presenter?.updateDialogCellItem(dialogName, null)
        saveCategoryOptions()
        presenter?.enableUI()
    }

    /**
     * Permanent dialog options set a flag that applyEditOptions copies into ralviRenManager.
     */
    fun onDialogOptionsChanged(dialogName: String, data: List<OptionItem>, selectedOptionsTitle: List<String>, isPermanent: Boolean) {
        // Dialog changes are saved without a price request.
        ralviRenDataRepository.addDialogOptions(dialogName, data)
        presenter?.updateDialogCellItem(dialogName, selectedOptionsTitle)
        if (isPermanent) {
            ralviRenDataRepository.setPermanentOptionsChanged(true)
        }
        saveCategoryOptions()
        presenter?.enableUI()
    }

    fun retryPriceCalculation() {
        // When offline, the no-internet dialog opens with this method as retry, and nothing is
        // reported or requested.
        if (!NetworkUtils.isUserConnectedToNetwork(activity)) {
            onNoInternetConnection(this::retryPriceCalculation)
            return
        }
        mineTiaEventReporter.reportRetryPriceCalculationClickedToFirebase()
        mineTiaEventReporter.reportRetryPriceCalculationClickedToAppMetrica()
        requestForChangePrice()
        presenter?.hideConnectionErrorLayout()
        presenter?.startCountingPrice()
        presenter?.showPrice()
    }

    /**
     * GallaRo mode prices through the server edit call for the ride; any other state fetches
     * category prices with the options.
     */
    fun requestForChangePrice() {
        if (rideStatusManager.isGallaRo()) {
            requestEditMineTia()
        } else {
            newPriceWithOptions()
        }
    }

    fun newPriceWithOptions() {
        // The UI is disabled before the mode check; if no destination is selected, no request
        // follows.
        presenter?.startCountingPrice()
        presenter?.disableUI()
        presenter?.hideConnectionErrorLayout()
        if (rideStatusManager.isDestinationSelected()) {
            val category = cabPriceDataManager.getTempSelectedOptionsCategory()
            // Without a temporary category there is nothing to price, so an error is shown and the
            // screen closes.
            if (category == null) {
                presenter?.onShowError(R.string.category_not_selected_for_fetching_price_with_options)
                finish()
                return
            }
            viewModelScope.launch {
                // Each outcome gets its own RidePriceCallback, with 0 to 3 passed for success,
                // server, connection and unknown errors in that order.
                this@MineTiaInteractor.ralviRenRepository.fetchCategoryPricesWithOptions(
                    ralviRenDataRepository.getRequestDTO(),
                    category
                ).then(RidePriceCallback(this@MineTiaInteractor, category, 0))
                    .catchServerError(RidePriceCallback(this@MineTiaInteractor, category, 1))
                    .catchConnectionError(RidePriceCallback(this@MineTiaInteractor, category, 2))
                    .catchUnknownError(RidePriceCallback(this@MineTiaInteractor, category, 3))
            }
        }
    }

    fun onNoInternetConnection(action: () -> Unit) {
        // Does nothing when there is no router.
        router?.let { NoInternetNavigator.navigateToNoInternetDialog(it, action) }
    }

    fun reportOnItemClicked(eventKey: String) {
        // Empty event keys are not reported.
        if (eventKey.isEmpty())
            return
        mineTiaEventReporter.reportItemClickedToAppMetrica(eventKey)
    }

    fun reportOnReadOnlyItemClicked(eventKey: String) {
        if (eventKey.isEmpty())
            return
        mineTiaEventReporter.reportReadOnlyItemClickedToAppMetrica(eventKey)
    }

    fun finish() {
        router?.navigateUp()
    }

    fun requestEditMineTia() {
        // With no ride id, no edit request is made and the UI is left untouched.
        if (tallanoRideDataManager.rideId == null)
            return
        presenter?.startCountingPrice()
        presenter?.disableUI()
        presenter?.hideConnectionErrorLayout()
        // Only one edit-price request runs at a time. Cancelling the old job drops its pending
        // result, so a slower earlier response cannot overwrite the price of a newer option set.
        // clearRalviRenData cancels this same job.
        priceJob?.cancel()
        priceJob = Job()
        viewModelScope.launch(priceJob!!) {
            // collectLatest cancels handling of a result when a newer one arrives; results get
            // MineTiaResultHandler with 9 to 12 for success, server, connection and unknown errors
            // in that order.
            ralviRenRepository.editRalviRenData(
                tallanoRideDataManager.rideId!!,
                ralviRenDataRepository.getRequestDTO()
            ).filterNotNull().collectLatest {
                it.then(MineTiaResultHandler(this@MineTiaInteractor, 9))
                    .catchServerError(MineTiaResultHandler(this@MineTiaInteractor, 10))
                    .catchConnectionError(MineTiaResultHandler(this@MineTiaInteractor, 11))
                    .catchUnknownError(MineTiaResultHandler(this@MineTiaInteractor, 12))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen always discards uncommitted edits and temporary prices.
        clearRalviRenData()
    }

    /**
     * Back press always closes through the router and reports the event as handled.
     */
    override fun handlesBackPress(): Boolean {
        finish()
        return true
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // While paused, the host activity's back-handling flag is set to true; onUnitResume sets
        // it back to false.
        if (activity is BaseLocationActivity)
            (activity as BaseLocationActivity).setShouldHandleBack(true)
    }

    override fun onUnitResume() {
        super.onUnitResume()
        if (activity is BaseLocationActivity)
            (activity as BaseLocationActivity).setShouldHandleBack(false)
    }

    /**
     * With a destination selected, the price comes from temporary price models, else
     * lastPriceModels, taking the last entry whose service type matches; in GallaRo mode it is
     * finalPrice truncated to Int; in every other case it is 0.
     */
    fun initLastPrice(service: Int): Int {
        var price = 0
        if (rideStatusManager.isDestinationSelected()) {
            val list = when {
                ralviRenManager.temporaryLastPriceModels != null -> ralviRenManager.temporaryLastPriceModels
                ralviRenManager.lastPriceModels != null -> ralviRenManager.lastPriceModels
                else -> null
            }
            list?.forEach { item ->
                item?.service?.let { service2 ->
                    if (service2.serviceType == service) price = item.totalPrice
                }
            }
            return price
        } else if (rideStatusManager.isGallaRo()) {
            if (tallanoRideDataManager.rideInformation != null)
                price = tallanoRideDataManager.rideInformation!!.finalPrice.toInt()
        }
        return price
    }

    companion object {
        const val SELECT_KIND_WAITING = "waiting"
        const val SECOND_DESTINATION_NAME = "second_destination"
    }
}
