package app.selrenia

import app.lifecycle.Initializable
import app.map.event.MapEvent
import app.map.event.MarkerRenderer
import app.map.event.RenderContext
import app.ride.type.MapRideAdapter
import app.weldelix.WeldeLixTracker
import app.weldelix.rfm.RfmStateFactory
import cab.tallano.map.log.api.data.WeldeLixSelectType
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace.SelectionType
import cab.tallano.map.ride_adapter.api.MapRideStatus
import campaign.factory.FindNearestPersonalizedPlaceUseCase
import dravedor.DraveDorPolicy
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import map.selrenia.PlaceRepository
import map.weldelix.MapCommand
import places.cache.PersonalizedPlaceStore

/**
 * The personalized places while the ride is the passenger's own (ride for myself): the saved places
 * and frequent points are fetched into the cache and drawn, collapsed or from street zoom expanded, as
 * origins while the ride is idle and as destinations once the origin is chosen; the pin stopping within
 * the magnet radius of one, or its marker tapped, chooses it (the pin shows the place, the pull to the
 * road is off), the pin moved on by the passenger leaves it. Once the destination is chosen they are
 * taken off the map. Each step is one of the factory's states.
 */
class RfmState(
    private val context: RenderContext,
    private val factory: RfmStateFactory,
    private val useCase: FindNearestPersonalizedPlaceUseCase,
    private val personalizedPlaceStore: PersonalizedPlaceStore,
    private val adapter: MapRideAdapter,
    private val dispatcher: CoroutineDispatcher,
    private val policy: DraveDorPolicy,
    private val repository: PlaceRepository,
    private val analytics: WeldeLixTracker,
) : MarkerRenderer, WeldeLixView {

    private val state = AtomicReference<Initializable?>()
    private var scope: CoroutineScope? = null
    private var placesSubscription: Disposable? = null
    private var zoom = 0.0

    /** The end of the ride a place is chosen for now; none once both are chosen. */
    private val selectionType
        get() = when {
            adapter.isIdle() -> SelectionType.ORIGIN
            adapter.isOriginSelected() -> SelectionType.DESTINATION
            else -> null
        }

    override fun initialize() {
        policy.isDraveDorEnabled = true
        changeState(factory.createCacheState(this))
        scope = CoroutineScope(dispatcher).also { scope ->
            adapter.rideStatusFlow.distinctUntilChanged().onEach(::render).launchIn(scope)
        }
        // the passenger's places changed: fetched and drawn again
        placesSubscription = repository.observeAll()
            .subscribe({ changeState(factory.createFetchState(this)) }, analytics::logNonFatalException)
    }

    /** A step of the ride: the place chosen for the step now done is let go, the places drawn for the next. */
    @Synchronized
    private fun render(status: MapRideStatus) {
        changeState(factory.createUnselectedState())
        context.dispatchDrawCommand(MapCommand.HideAllWeldeLixPinSelector)
        when (status) {
            MapRideStatus.STATE_IDLE, MapRideStatus.STATE_ORIGIN_SELECTED ->
                displayMarkersBasedOnZoomLevel(personalizedPlaceStore.getAll(), true)
            else -> changeState(factory.createHiddenState(this))
        }
    }

    @Synchronized
    override fun renderAction(action: MapEvent) {
        when (action) {
            MapEvent.MapReady, MapEvent.AppInForeground -> changeState(factory.createFetchState(this))
            MapEvent.RideFinish, MapEvent.RideHistoryRepeated -> {
                unselect()
                changeState(factory.createFetchState(this))
            }
            is MapEvent.PinStartedMoving -> {
                zoom = action.zoom
                if (action.byUser) unselect()
            }
            is MapEvent.PinIsMoving -> zoomTo(action.zoom)
            is MapEvent.ZoomChanged -> zoomTo(action.zoom)
            is MapEvent.PinIdle -> zoomTo(action.zoom)
            is MapEvent.PinStoppedMoving -> {
                zoomTo(action.zoom)
                useCase.execute(action.position)?.let { select(it, WeldeLixSelectType.MAGNET) }
            }
            is MapEvent.MarkerClick -> action.tags.firstNotNullOfOrNull(personalizedPlaceStore::getByIdOrNull)
                ?.let { select(it, WeldeLixSelectType.TAP) }
            // the pin is taken elsewhere: by the footer's places, the passenger's location, a search
            // result or an area's gate
            MapEvent.FooterFavoriteLocationClicked, MapEvent.FooterFrequentPinClicked, MapEvent.MyLocationClicked,
            MapEvent.NewSearchResult, is MapEvent.GatewaySelected, MapEvent.GatewayConfirmed -> unselect()
        }
    }

    private fun select(place: PersonalizedPlace, selectType: WeldeLixSelectType) {
        val type = selectionType ?: return
        if (personalizedPlaceStore.isSelected(place)) return
        unselect()
        analytics.trackPlaceSelected(place, selectType)
        policy.isDraveDorEnabled = false
        changeState(factory.createSelectedState(this, place))
        context.dispatchDrawCommand(MapCommand.HidePinSelector(type))
        context.dispatchDrawCommand(MapCommand.ShowWeldeLixPinSelector(type))
    }

    private fun unselect() {
        val type = selectionType ?: return
        val place = personalizedPlaceStore.getSelectedOrNull(type) ?: return
        personalizedPlaceStore.removeSelectedPlace(type)
        policy.isDraveDorEnabled = true
        context.dispatchDrawCommand(MapCommand.UnSelectMarker(place, type))
        context.dispatchDrawCommand(MapCommand.HideWeldeLixPinSelector(type))
        context.dispatchDrawCommand(MapCommand.ShowPinSelector(type))
    }

    /** Past street zoom either way, the markers are drawn again in the other form. */
    private fun zoomTo(newZoom: Double) {
        val crossed = (newZoom >= EXPANDED_ZOOM) != (zoom >= EXPANDED_ZOOM)
        zoom = newZoom
        if (crossed && selectionType != null) displayMarkersBasedOnZoomLevel(personalizedPlaceStore.getAll(), false)
    }

    /** The places but the chosen one (the pin shows it); [enabled] reports them as shown. */
    override fun displayMarkersBasedOnZoomLevel(places: List<PersonalizedPlace>, enabled: Boolean) {
        val shown = places.filterNot(personalizedPlaceStore::isSelected)
        if (shown.isEmpty() || selectionType == null) return
        changeState(
            if (zoom >= EXPANDED_ZOOM) factory.createExpandedState(this, shown)
            else factory.createCollapsedState(this, shown)
        )
        if (enabled) analytics.trackPlacesDisplayed(shown)
    }

    @Synchronized
    override fun changeState(initializable: Initializable) {
        state.getAndSet(initializable)?.terminate()
        initializable.initialize()
    }

    override fun dispatchDrawCommand(mapCommand: MapCommand) = context.dispatchDrawCommand(mapCommand)

    override fun terminate() {
        state.get()?.terminate()
        placesSubscription?.dispose()
        scope?.cancel()
        scope = null
    }

    private companion object {
        const val EXPANDED_ZOOM = 15.0
    }
}
