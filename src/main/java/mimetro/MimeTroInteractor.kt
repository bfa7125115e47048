/*
 * Drives the scheduled ride list. After injection in onUnitCreated, it has the presenter build the
 * adapter. It then streams paged items from the repository, maps them through the presenter into
 * list rows and stores each result in pagingDataState, which a second coroutine forwards to the
 * adapter. Clicks from the list either load a scheduled ride into the shared ride state objects
 * for editing or open its details screen, and each is followed by an analytics event. Scroll and
 * empty-list changes go up to the parent fragment, and a saved-state observer is attached at
 * creation and detached in onUnitStop.
 */
package mimetro

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem
import cab.tallano.map.latlng.TallanoLatLng
import app.di.component.rideHistoryComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import locale.LocaleManager
import mapper.ridehistory.toRideHistoryInfo
import cab.tallano.passenger.PassengerStringResources as MireVikStrings
import contract.RideHistoryContract
import app.ridehistory.RideHistoryPagingSources
import app.ridehistory.recycler.ListItem
import app.ride.state3.DestinationState
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.ScheduledRideState

class MimeTroInteractor :
    BaseInteractor<MimeTroRouter, MimeTroPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var rideCoordinateManager: DestinationState

    @Inject
    lateinit var rideHistoryRepository: RideHistoryPagingSources

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    private val removedSchedules = ArrayList<String>()
    /**
     * Starts as null so the forwarding coroutine's filterNotNull skips it until the first mapped
     * page arrives; pagingDataFlow is a read-only view of this same state.
     */
    val pagingDataState: MutableStateFlow<PagingData<ListItem>?> = MutableStateFlow(null)
    val pagingDataFlow: StateFlow<PagingData<ListItem>?> = pagingDataState.asStateFlow()

    /**
     * Returns the backing list itself, not a copy, so anything added through this property ends up
     * in removedSchedules.
     */
    val removedScheduledRideByUser: MutableList<String>
        get() = removedSchedules

    /**
     * Returns null when there is no parent fragment or it does not implement RideHistoryContract,
     * which makes every forwarding call below a no-op.
     */
    private fun getMireVikView(): RideHistoryContract? {
        return when (val parent = controller?.parentFragment) {
            is RideHistoryContract -> parent
            else -> null
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so this observer stays active until the matching
     * removal is called on the same live data that was observed.
     */
    fun addObserveOnRemovedScheduleId() {
        // If the navigation controller or its current back stack entry is absent, nothing is
        // observed and the field stays null; otherwise the live data is the one stored under
        // "removed_schedule_id" in that entry's saved state.
        removedScheduleLiveData = controller?.overtheMapNavigationController?.currentBackStackEntry
            ?.savedStateHandle?.getLiveData<String>("removed_schedule_id")
        removedScheduleLiveData?.observeForever(removedScheduleObserver)
    }

    fun removeObserveOnRemovedScheduleId() {
        removedScheduleLiveData?.removeObserver(removedScheduleObserver)
        // Clearing the reference lets a later add attach to whichever back stack entry is current
        // at that time.
        removedScheduleLiveData = null
    }

    private var removedScheduleLiveData: LiveData<String>? = null

    // Remembers schedule ids that were removed by the user on another screen.
    private val removedScheduleObserver = MimeTroObserver(this)

    /**
     * Forwards the list scroll event to the parent ride history view.
     */
    fun notifyScrollEvent(dx: Int, dy: Int) {
        getMireVikView()?.notifyScrollEvent(dx, dy)
    }

    /**
     * Forwards the list empty state to the parent ride history view.
     * */
    fun notifyListEmptyState(isListEmpty: Boolean) {
        getMireVikView()?.notifyListEmptyState(isListEmpty)
    }

    /**
     * this function handle clicking on edit button in item that editable.
     */
    fun handleEditMireVik(mimeTroInfo: MimeTroResponseItem) {
        // While this check holds, editing is refused with an error and neither navigation nor any
        // ride state change happens.
        if (rideStatusManager.isGallaRo()) {
            getMireVikView()?.showError(MireVikStrings.schedule_edit_disabled_error)
        } else {
            // Navigation happens even when the conversion yields null, and in that case the ride
            // state below is left untouched.
            val rideHistoryInfo = mimeTroInfo.toRideHistoryInfo()
            router?.navigateToMireVikInfo()

            rideHistoryInfo?.takeIf { !rideStatusManager.isGallaRo() }?.let { info ->
                rideInfoManager.reset()
                mireVikDataManager.fillWithRideHistoryInfo(info)
                rideCoordinateManager.originLatLng = TallanoLatLng(info.origin.lat, info.origin.lng)
                rideCoordinateManager.destinationLatLng =
                    TallanoLatLng(
                        info.destination.lat,
                        info.destination.lng
                    )
            }
        }
        // Sent on both branches, including when editing was refused.
        analytics.sendAppMetricaNestedEvent("Pre-ride", "MireVik", "Ride History Screen", "EditMireVik", "tap")
    }

    fun handleReactiveScheduled(mimeTroInfo: MimeTroResponseItem) {
        navigateToRideHistoryDetails(mimeTroInfo)
        analytics.sendAppMetricaNestedEvent("Pre-ride", "MireVik", "Ride History Screen", "ReactiveScheduledRide", "tap")
    }

    fun navigateToRideHistoryDetails(item: MimeTroResponseItem) {
        val args = Bundle().apply {
            // The id is passed as a string, and the schedule flag is always true on this path.
            putString("Key Ride History Details Info", item.id.toString())
            putBoolean("Key Is Schedule Ride", true)
        }
        router?.routeToRideHistoryDetailsController(args)
    }

    fun isCurrentLocalRtl(): Boolean {
        return localeManager.isCurrentLocalRtl()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must run before the launches below, because the lateinit fields such as
        // rideHistoryRepository throw if they are read before injection.
        activity.application.rideHistoryComponent.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        viewModelScope.launch {
            // The adapter and its placeholder rows are set up before the repository is collected,
            // so submitPagingSource already has an adapter to submit to.
            presenter?.setAdapter()
            // cachedIn keeps loaded pages in viewModelScope so the flow can be collected again
            // without reloading; collectLatest drops the work for an older generation when a newer
            // one arrives.
            rideHistoryRepository.getMimeTroPagingSource().cachedIn(viewModelScope).collectLatest { pagingData ->
                pagingDataState.value = presenter?.mapPagingDataToBaseRecyclerData(pagingData)
            }
        }
        viewModelScope.launch {
            // collectLatest cancels a pending submission as soon as a newer non-null value is
            // emitted.
            pagingDataFlow.filterNotNull().collectLatest { pagingData ->
                presenter?.submitPagingSource(pagingData)
            }
        }
        // Paired with the removal in onUnitStop.
        addObserveOnRemovedScheduleId()
    }

    override fun onUnitStop() {
        super.onUnitStop()
        removeObserveOnRemovedScheduleId()
    }
}
