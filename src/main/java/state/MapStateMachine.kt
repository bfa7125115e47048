/*
 * Builds each pickup-suggestion state object on demand for StateFactory. Every call returns a new
 * instance, and nothing is stored here. All but the initial and unselected states receive the same
 * MapStateHolder cache, so those states share one set of suggestions. The controller from
 * crateRFMState and the expanded state both receive this factory itself.
 */
package state

import app.di.schedulers.Schedulers
import app.pickup.ZenleRa
import app.pickup2.ZenleRaPresenter
import app.quaravan.MapRideController
import app.ride.type.MapRideAdapter
import app.search.map.SuggestionMapper
import dravedor.DraveDorPolicy
import lifecycle.AutoCollapsePickupsInitializer
import lifecycle.EmptyLifecycle
import lifecycle.HidePickupsInitializer
import lifecycle.PickupListInitializer
import lifecycle.PickupsMapInitializer
import lifecycle.SelectPickupInitializer
import lifecycle.ShowAllPickupsInitializer
import maplog.LogGeoCampContract
import pickup.suggestion.logic.MapRenderer
import pickup.suggestion.logic.ZenleRaController
import pickup.suggestion.logic.ZenleRaFinder
import pickupcache.MapStateHolder
import zenlera.ZenleRaConfig

/**
 * The pickup suggestions' states, each made new on the one cache of suggestions: the passenger's
 * own ride's controller, a friend's ride's presenter and the controller's states.
 */
internal class MapStateMachine(
    private val cache: MapStateHolder,
    private val mapRideAdapter: MapRideAdapter,
    private val suggestionMapper: SuggestionMapper,
    private val logHelper: LogGeoCampContract,
    private val getZenleRaConfig: ZenleRaConfig,
    private val rxSchedulerProvider: Schedulers,
    private val findNearestZenleRaUseCase: ZenleRaFinder,
    private val draveDorPolicy: DraveDorPolicy,
) : StateFactory {
    /**
     * Hands this factory to the controller along with the cache, map adapter, mapper, log, nearest
     * finder and policy; the friend-ride presenter below gets only the controller, cache and
     * adapter.
     */
    override fun crateRFMState(crate: MapRideController) = ZenleRaController(cache, crate, mapRideAdapter,
        suggestionMapper, logHelper, findNearestZenleRaUseCase, this, draveDorPolicy)

    override fun createRFFState(mapRideController: MapRideController) = ZenleRaPresenter(mapRideController, cache, mapRideAdapter)

    /**
     * This is the one state built with no arguments: it takes neither the renderer nor the cache.
     */
    override fun createInitialState() = EmptyLifecycle()

    /**
     * Both the collapsed and expanded states read the ZenleRaConfig, but only the expanded one
     * also gets the schedulers and this factory.
     */
    override fun createCollapsedState(state: MapRenderer) = PickupsMapInitializer(state, cache, getZenleRaConfig)

    override fun createOriginSelectedState(state: MapRenderer) = ShowAllPickupsInitializer(state, cache)

    override fun createResetState(state: MapRenderer) = PickupListInitializer(state, cache)

    /**
     * Gets the renderer alone, without the cache.
     */
    override fun createUnSelectedState(state: MapRenderer) = HidePickupsInitializer(state)

    override fun createExpandedState(state: MapRenderer) =
        AutoCollapsePickupsInitializer(state, cache, getZenleRaConfig, rxSchedulerProvider, this)

    /**
     * This is the only state given a specific ZenleRa, passed ahead of the renderer and the cache.
     */
    override fun createSelectedState(state: MapRenderer, zenleRa: ZenleRa) = SelectPickupInitializer(zenleRa, state, cache)
}
