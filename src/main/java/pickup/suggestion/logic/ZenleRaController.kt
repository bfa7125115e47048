package pickup.suggestion.logic

import app.drawable2.MarkerCommand
import app.ride.type.MapRideAdapter
import app.quaravan.MapAction
import app.quaravan.MapRideController
import app.quaravan.Presenter
import maplog.LogGeoCampContract
import pickupcache.MapStateHolder
import app.search.map.SuggestionMapper
import dravedor.DraveDorPolicy
import cab.tallano.map.log.api.data.ZenleRaSelectType
import cab.tallano.map.log.api.data.ZenleRaStateType
import cab.tallano.map.ride_adapter.api.MapRideStatus
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import lifecycle.AutoCollapsePickupsInitializer
import lifecycle.Lifecycle2
import lifecycle.PickupsMapInitializer
import lifecycle.SelectPickupInitializer
import state.StateFactory
import io.reactivex.disposables.CompositeDisposable

class ZenleRaController @Inject internal constructor(

    /**
     * cache for pickup suggestions for displaying logic
     */
    private val cache: MapStateHolder,

    /**
     * Map context that draw commands are forwarded to
     */
    private val context: MapRideController,

    /**
     * helper class that is going to provide ride status for us
     */
    private val mapRideAdapter: MapRideAdapter,

    /**
     * converter of pickup suggestions
     *
     * gets pickup suggestions response and converts into entities
     * which can be used on map
     */
    private val zenleRaManager: SuggestionMapper,

    /**
     * indicates logging layer for pickup suggestions
     */
    private val logHelper: LogGeoCampContract,

    /**
     * finds the nearest pickup suggestion within the magnet radius
     */
    private val findNearestZenleRaUseCase: ZenleRaFinder,

    /**
     * creates states over the feature
     *
     * these states provide logical classification of pickup suggestion feature
     * and help us to divide the responsibilities between each state class
     */
    private val factory: StateFactory,

    /**
     * indicates whether pinpoint movement is snapped on the road or not
     *
     * @see [DraveDorPolicy]
     */
    private val draveDorPolicy: DraveDorPolicy,
) : Presenter,
    MapRenderer {

    /**
     * subscription container to keep record of subscriptions
     *
     * subscriptions need to be disposed in a later stage
     */
    private val subscriptions = CompositeDisposable()

    /**
     * state of the pickup suggestion
     */
    private val state = AtomicReference<Lifecycle2>()

    private fun reportSelection(type: ZenleRaSelectType) {
        // Only the expanded and collapsed states are logged. A selection made in any other state,
        // or with no state, is not reported.
        when (state.get()) {
            is AutoCollapsePickupsInitializer -> {
                logHelper.zenleRaSelected(
                    getPickupCoordinateStrings(),
                    type,
                    ZenleRaStateType.EXPANDED)
            }
            is PickupsMapInitializer -> {
                logHelper.zenleRaSelected(
                    getPickupCoordinateStrings(),
                    type,
                    ZenleRaStateType.COLLAPSED)
            }
            else -> {}
        }
    }

    private fun getPickupCoordinateStrings(): ArrayList<String> {
        // Each entry is "lat,lng", in cache order. An empty cache gives an empty list.
        val pickups = cache.all.map { "${it.coordinates.lat},${it.coordinates.lng}" }
        return ArrayList(pickups)
    }

    override fun changeState(state: Lifecycle2) {
        // snapping to road is turned off while a pickup is selected
        val snapping = state !is SelectPickupInitializer
        draveDorPolicy.setDraveDorEnabled(snapping)
        // The old state is terminated before the new one is set and initialised, so two states are
        // never active together.
        val old = this.state.get()
        old?.terminate()
        this.state.set(state)
        state.init()
    }

    /**
     * Forwards the draw command to the map context.
     */
    override fun dispatchDrawCommand(drawCommand: MarkerCommand) = context.dispatchDrawCommand(drawCommand)

    override fun init() {
        // The initial state is in place before subscribing, so the first ride status event finds a
        // state to act on.
        changeState(factory.createInitialState())
        val dis = mapRideAdapter.rideStatusObserver
            .subscribe(this::render)
        // This subscription is kept so that terminate can dispose of it.
        subscriptions.add(dis)
    }

    /**
     * Once the origin is chosen the suggestions are taken off the map.
     */
    private fun render(status: MapRideStatus) {
        if (status == MapRideStatus.STATE_ORIGIN_SELECTED) changeState(factory.createOriginSelectedState(this))
    }

    /**
     * Moves the pickup suggestion feature between its states according to the map action.
     *
     * Most actions are ignored unless the ride is idle.
     */
    override fun render(action: MapAction) {
        when (action) {
            /**
             * the pin came to rest with a new response: reset when an area gateway is present,
             * otherwise show the new suggestions expanded unless a pickup is selected
             */
            is MapAction.PinIdle -> {
                // Pin actions are ignored unless the ride is idle.
                if (!mapRideAdapter.isIdle()) return
                // When an area gateway has coordinates, the feature is reset and the new
                // suggestions are neither cached nor shown.
                if (!action.response.areaGateway?.coordinates.isNullOrEmpty()) {
                    changeState(factory.createResetState(this))
                    return
                }
                // A selected pickup is kept, and the response is dropped without replacing the
                // cache.
                if (state.get() is SelectPickupInitializer) {
                    // no need to provide any action over state
                    return
                }
                // The order is reset, then replace the cache, then expand, then log. The log lists
                // the new cache.
                changeState(factory.createResetState(this))
                val dto = action.response.zenleRaResponseDto
                cache.replace(zenleRaManager.map(dto))
                changeState(factory.createExpandedState(this))
                val pickupsMap = getPickupCoordinateStrings()
                logHelper.pickupSuggestionsShowed(pickupsMap)
            }
            /**
             * the pin started moving: collapse the suggestions, unselecting a selected one first
             */
            is MapAction.PinStartedMoving -> {
                if (!mapRideAdapter.isIdle()) return
                val current = state.get()
                // Already collapsed, so the state is not re-entered.
                if (current is PickupsMapInitializer) {
                    return
                }
                // A selected pickup is unselected first, so collapsing always starts from an
                // unselected state.
                when (current) {
                    is SelectPickupInitializer -> changeState(factory.createUnSelectedState(this))
                }
                changeState(factory.createCollapsedState(this))
            }
            /**
             * the pin stopped: select the nearest suggestion if it is within the magnet radius
             */
            is MapAction.PinSoppedMoving -> {
                if (!mapRideAdapter.isIdle()) return
                // The result is null when the cache is empty or the nearest pickup is not inside
                // the magnet radius.
                val pickup = findNearestZenleRaUseCase.findOrNull(action.coordinates)
                if (pickup != null) {
                    // Reported before changeState, so the log records the state the pin was in
                    // before the selection.
                    reportSelection(ZenleRaSelectType.MAGNET)
                    changeState(factory.createSelectedState(this, pickup))
                }
            }
            /**
             * a marker was tapped: select the first suggestion matching one of the tapped marker ids
             */
            is MapAction.MarkerClick -> {
                if (!mapRideAdapter.isIdle()) return
                // The first tapped id that has a cached pickup wins. Ids not in the cache are
                // skipped.
                val pickup = action.markerIds.firstNotNullOfOrNull { cache.getById(it) }
                if (pickup != null) {
                    reportSelection(ZenleRaSelectType.TAP)
                    changeState(factory.createSelectedState(this, pickup))
                }
            }
            /**
             * selects the cached selected pickup again while a pickup is selected
             */
            MapAction.RideIdle -> {
                if (!mapRideAdapter.isIdle() || state.get() !is SelectPickupInitializer) {
                    return
                }
                // Nothing happens when the cache holds no selected pickup.
                val pickup = cache.selectedPickupOrNull
                if (pickup != null) {
                    changeState(factory.createSelectedState(this, pickup))
                }
            }
            // Unselects without checking the ride status or the current state.
            MapAction.RideFinish -> changeState(factory.createUnSelectedState(this))
            /**
             * unselects the selected pickup when the ride is idle
             */
            MapAction.MyLocationClicked -> {
                if (!mapRideAdapter.isIdle() || state.get() !is SelectPickupInitializer) {
                    return
                }
                changeState(factory.createUnSelectedState(this))
            }
            /**
             * new search result was provided on map
             */
            MapAction.NewSearchResult -> {
                if (!mapRideAdapter.isIdle() || state.get() !is SelectPickupInitializer) {
                    return
                }
                changeState(factory.createUnSelectedState(this))
            }
            // This case and FavoriteClicked also unselect with no idle or state check.
            MapAction.FrequentPointClicked -> {
                changeState(factory.createUnSelectedState(this))
            }
            MapAction.FavoriteClicked -> {
                changeState(factory.createUnSelectedState(this))
            }
        }
    }

    /**
     * Terminates the current state and clears the subscriptions.
     */
    override fun terminate() {
        state.get()?.terminate()
        // The state is terminated before the subscriptions are cleared.
        subscriptions.clear()
    }
}
