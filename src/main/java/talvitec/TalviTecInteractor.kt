package talvitec

import app.ride.state3.DestinationState
import app.ride.state3.MineTiaState
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import app.ride.state3.ScheduledRideState
import app.ridehistory.RideHistoryPagingSources
import app.ridehistory.recycler.ListItem
import app.di.component.rideHistoryComponent
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import config.RemoteConfig
import locale.LocaleManager
import contract.RideHistoryContract
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.ExtraDestinationOptionItem
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.ride.history_api.RideHistoryRatingData
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Drives the finished-ride list. It loads paged history into the presenter and, for re-order and
 * reverse, rewrites the shared ride state before opening the service-type screen.
 */
class TalviTecInteractor : BaseInteractor<TalviTecRouter, TalviTecPresenter>() {
    @Inject
    lateinit var ralviRenManager: MineTiaState

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var rideCoordinateManager: DestinationState

    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var rideHistoryRepository: RideHistoryPagingSources

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Stays null until the first page is mapped. The collector below skips null, so nothing is
     * handed to the list before that.
     */
    private val mutablePagingData = MutableStateFlow<PagingData<ListItem>?>(null)
    val pagingData = mutablePagingData.asStateFlow()

    /**
     * The presenter sets this once it emits the header item, so only the first non-empty page gets
     * a header.
     */
    var isHeaderAdded = false

    /**
     * The same map is passed to every RideHistoryItem, so all rows share one set of rating values.
     */
    val ratingData = MutableStateFlow<MutableMap<String, Int>>(mutableMapOf())

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must run before the coroutines below, because they read lateinit fields that throw until
        // injected.
        activity.application.rideHistoryComponent.inject(this)
        router?.setNavigationController(controller?.getOvertheMapNavigationController())
        // Drops any RideHistoryRatingData still stored under this key on the current back-stack
        // entry.
        getNavigationController()?.currentBackStackEntry?.savedStateHandle?.remove<RideHistoryRatingData>(
            "RIDE_RATING_DATA"
        )

        // setAdapter suspends, so it runs in its own coroutine. It comes first, so that
        // the list has its adapter when the first page is handed to it.
        viewModelScope.launch {
            presenter?.setAdapter()
        }

        // Loads the ride history pages and maps them into list items
        viewModelScope.launch {
            // collectLatest cancels mapping of an older emission when a newer one arrives.
            rideHistoryRepository.getRideHistoryPagingSource().collectLatest { data ->
                mutablePagingData.value = presenter?.mapPagingDataToBaseRecyclerData(data)
            }
        }

        // Hands every new page data to the list
        viewModelScope.launch {
            pagingData.collectLatest { data ->
                data?.let { presenter?.submitPagingSource(it) }
            }
        }

    }

    fun isCurrentLocalRtl(): Boolean = localeManager.isCurrentLocalRtl()

    fun notifyListEmptyState(isEmpty: Boolean) {
        ((controller?.getParentFragment()) as? RideHistoryContract)?.notifyListEmptyState(isEmpty)
    }

    /**
     * To notify the parent fragment that the finished ride history list has been scrolled
     * @param dx indicates the x offset of scrolling
     * @param dy indicates the y offset of scrolling
     * */
    fun notifyScrollEvent(dx: Int, dy: Int) {
        ((controller?.getParentFragment()) as? RideHistoryContract)?.notifyScrollEvent(dx, dy)
    }

    /**
     * It can recognize if re-order is enabled from config and the user is not in a ride
     * */
    fun isRideReorderEnable(): Boolean = configDataManager.isRideReorderEnabled() && !rideStatusManager.isGallaRo()

    /**
     * It can recognize if reverse-ride is enabled from config and the user is not in a ride
     * */
    fun isRideReverseEnable(): Boolean = configDataManager.isRideReverseEnabled() && !rideStatusManager.isGallaRo()

    /**
     * To handle what should be happened after clicking on re-order btn
     * */
    fun handleRideReordering(rideInfo: RideHistoryInfo?) {
        // A null rideInfo leaves ride state untouched, but the event is still sent and navigation
        // still happens.
        rideInfo?.let {
            if (!rideStatusManager.isGallaRo()) {
                // Both resets run before any value is written, so no scheduled or earlier ride
                // data mixes with the values copied from history.
                mireVikDataManager.reset()
                rideInfoManager.reset()
                rideInfoManager.isRoutedFromRideHistoryRideReorder = true
                rideCoordinateManager.originLatLng = TallanoLatLng(lat = rideInfo.origin.lat, lng = rideInfo.origin.lng)
                rideCoordinateManager.destinationLatLng =
                    TallanoLatLng(
                        lat = rideInfo.destination.lat,
                        lng = rideInfo.destination.lng
                    )
                // Falls back to service type 1 when the history entry has none.
                rideInfoManager.serviceType = rideInfo.serviceTypeData?.type ?: 1
                // Only written when the old ride had an extra destination. Otherwise
                // aldeZaOptions keeps whatever it held.
                rideInfo.mineTia?.extraDestination?.let { extraDestination ->
                    ralviRenManager.aldeZaOptions.extraDestination = ExtraDestinationOptionItem(value = extraDestination)
                }
                rideInfoManager.resetRideOwner()
            }
        }

        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "OpenApp",
            "Ride History Screen",
            "Re-orderButton"
        )
        router?.navigateToCabServiceType()
    }

    /**
     * To handle what should be happened after clicking on reverse ride btn
     * */
    fun handleRideReversing(rideInfo: RideHistoryInfo) {
        // While in a ride, state is left alone, but the user is still navigated below.
        if (!rideStatusManager.isGallaRo()) {
            mireVikDataManager.reset()
            rideInfoManager.reset()
            rideInfoManager.isRoutedFromRideHistoryRideReverse = true
            // The new origin is the old ride's last stop. For A→B with extra stop C, the reverse
            // is C→A and B is dropped. Without an extra stop, B→A.
            val extraDestination = rideInfo.mineTia?.extraDestination?.let { extraDestinationLocation ->
                rideInfoManager.hasReverseRideRoutedFromRideHistorySecondDestination = true
                TallanoLatLng(extraDestinationLocation.lat, extraDestinationLocation.lng)
            } ?: run {
                TallanoLatLng(rideInfo.destination.lat, rideInfo.destination.lng)
            }
            rideCoordinateManager.originLatLng = extraDestination
            rideCoordinateManager.destinationLatLng = TallanoLatLng(rideInfo.origin.lat, rideInfo.origin.lng)
            rideInfoManager.serviceType = rideInfo.serviceTypeData?.type ?: 1
            rideInfoManager.resetRideOwner()
        }

        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "OpenApp",
            "Ride History Screen",
            "Reverse Ride Button"
        )
        router?.navigateToCabServiceType()
    }

    /**
     * To handle what should be happened after clicking on a row
     * */
    fun navigateToRideHistoryDetails(item: RideHistoryInfo, isLastRide: Boolean) {
        val bundle = Bundle()
        bundle.putString("Key Ride History Details Info", item.humanReadableID)
        // The flag is only put when true, so a reader must treat a missing key as false.
        if (isLastRide) {
            bundle.putBoolean("Key Ride History Details Is Last Ride", true)
        }
        router?.routeToRideHistoryDetailsController(bundle)
    }
}
