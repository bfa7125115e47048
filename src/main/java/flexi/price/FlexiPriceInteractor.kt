/*
 * Runs the flexible price screen. It keeps the price data and the selected index in two state
 * flows and combines them into a UI state that the presenter receives. onUnitCreated injects
 * dependencies, reads the price model from the arguments, sets the index to the minimum selectable
 * one and starts forwarding state. Plus, minus and the slider only change the index. Confirm sends
 * the chosen step to the server and, if the server accepts it, starts the driver search.
 */
package flexi.price

import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.di4.getCabComponent
import app.network.error.getNetworkErrorMessage
import app.network2.RideService
import app.resources11.StringResources
import app.ride.state3.HurryPriceState
import app.ride.state3.RideStateManager
import cab.flexi.FlexPriceState
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.data.model.flexi.FlexiPriceDataModel
import cab.tallano.cab.units.flexi.FlexiPriceController
import compat.getFlexiPriceModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class FlexiPriceInteractor : BaseInteractor<FlexiPriceRouter?, FlexiPricePresenter?>() {

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var waitingManager: HurryPriceState

    /**
     * Both flows stay null until onUnitCreated fills them, and filterNotNull keeps the combined
     * flow silent until both have a value.
     */
    private val selectedIndex = MutableStateFlow<Int?>(null)
    private val priceDataModel = MutableStateFlow<FlexiPriceDataModel?>(null)


    internal val priceUiStateFlow = combine(
        priceDataModel.filterNotNull(),
        selectedIndex.filterNotNull()
    ) { priceData, index ->
        val prices = priceData.prices
        // An index outside the list gives a null state, which the collector drops. For example,
        // with 3 prices, index 5 gives null.
        val currentItem = prices.getOrNull(index) ?: return@combine null

        FlexPriceState(
            currentPriceItem = currentItem,
            selectedIndex = index,
            isPlusEnabled = index < prices.lastIndex,
            isMinusEnabled = index > priceData.config.minSelectablePriceIndex
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )


    override fun onUnitCreated() {
        super.onUnitCreated()

        // Inject the dependencies
        activity.application.getCabComponent().inject(this)

        // On API 33 and later the typed helper is used, and on older versions the untyped
        // getParcelable is used with the "flexi_price_model" key.
        val priceModel: FlexiPriceDataModel? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getFlexiPriceModel()
            } else {
                arguments?.getParcelable<FlexiPriceDataModel?>("flexi_price_model")
            }

        if (priceModel == null) {
            navigateUp()
        } else {
            priceDataModel.update { priceModel }
            // Setting the index after the model means the first combined state starts at the
            // lowest allowed price.
            updateSelectedIndex(priceModel.config.minSelectablePriceIndex)
            presenter?.onUiConfigReceived(priceModel)
                ?: run {
                    navigateUp()
                }
        }

        viewModelScope.launch {
            priceUiStateFlow
                .filterNotNull()
                .collectLatest { state ->
                    presenter?.onPriceUiStateChanged(state)
                }
        }
    }

    fun onSliderChanged(value: Int) {
        // The slider value is stored without a range check. An index outside the list only yields
        // a null state, which the collector drops.
        updateSelectedIndex(value)
    }

    fun navigateUp() {
        router?.navigateUp(parentNavController)
    }

    fun onFlexiError(message: String = activity.getString(StringResources.cab_server_connection_failed_label)) {
        presenter?.hideLoading()
        (controller as? FlexiPriceController)?.applyTopPaddingToShowSnackBarInCorrectYPosition()
        presenter?.onShowError(message)
    }

    internal val parentNavController: NavController? get() = controller?.parentFragment?.findNavController()

    fun onConfirmButtonClicked() {
        // Nothing happens unless there is both a ride id and a selection.
        if (rideInfoManager.rideId != null && selectedIndex.value != null) {
            // Uses the step of the selected price entry, and returns silently if the index has no
            // entry.
            val currentValue =
                priceDataModel.value?.prices?.getOrNull(selectedIndex.value!!)?.step ?: return
            viewModelScope.launch {
                tallanoDataLayer.applyFlexi(
                    rideInfoManager.rideId!!,
                    currentValue
                )
                    .then {
                        // The step is stored only after the server accepts it, and before the
                        // driver search starts.
                        rideInfoManager.onApplyFlexiSucceed(it, currentValue)
                        waitingManager.sendPriceUpdatedSignal()
                        router?.startLookingForDriverWithHurry()
                    }
                    .catchServerError {
                        // Server errors show the server's message, while connection and unknown
                        // errors show the default label.
                        onFlexiError(it.getNetworkErrorMessage())
                    }
                    .catchConnectionError {
                        onFlexiError()
                    }
                    .catchUnknownError {
                        onFlexiError()
                    }

            }
        }
    }

    fun onPlusClicked() {
        // The index only goes up while it is below the last index.
        val prices = priceDataModel.value?.prices ?: return
        selectedIndex.value?.let { index ->
            if (index < prices.lastIndex) {
                updateSelectedIndex(index + 1)
            }
        }
    }

    fun onMinusClicked() {
        // With no model, the lower bound falls back to 0.
        val minIndex = priceDataModel.value?.config?.minSelectablePriceIndex ?: 0
        selectedIndex.value?.let { index ->
            if (index > minIndex) {
                updateSelectedIndex(index - 1)
            }
        }
    }

    fun updateSelectedIndex(newIndex: Int) {
        // MutableStateFlow ignores equal values, so choosing the current index again emits no new
        // state.
        selectedIndex.update { newIndex }
    }

}
