/*
 * Builds the two state objects for a render context from injected dependencies: a ride marker
 * renderer and an RfmState. Both are handed the same PersonalizedPlaceStore instance that the
 * factory holds.
 */
package app.map.ridestate

import app.map.event.RenderContext
import app.selrenia.RfmState
import app.weldelix.rfm.RfmStateFactory
import app.weldelix.WeldeLixTracker
import app.ride.type.MapRideAdapter
import campaign.factory.FindNearestPersonalizedPlaceUseCase
import kotlinx.coroutines.CoroutineDispatcher
import map.selrenia.PlaceRepository
import dravedor.DraveDorPolicy
import places.cache.PersonalizedPlaceStore
import javax.inject.Inject
import render.RideMarkerRenderer

class QuaraVanStateFactory @Inject constructor(
    private val rfmStateFactory: RfmStateFactory,
    private val findNearestPersonalizedPlaceUseCase: FindNearestPersonalizedPlaceUseCase,
    private val cache: PersonalizedPlaceStore,
    private val mapRideAdapter: MapRideAdapter,
    private val draveDorPolicy: DraveDorPolicy,
    private val repository: PlaceRepository,
    private val analytics: WeldeLixTracker,
    private val dispatcher: CoroutineDispatcher,
) : WeldeLixFactory {
    /**
     * Each call builds a new renderer that gets only the context and the place store, none of the
     * other dependencies.
     */
    override fun createRFFState(context: RenderContext) = RideMarkerRenderer(context, cache)

    /**
     * Each call creates a new RfmState that receives the context plus every dependency injected
     * into the factory.
     */
    override fun createRFMState(context: RenderContext) = RfmState(
        context = context,
        factory = rfmStateFactory,
        useCase = findNearestPersonalizedPlaceUseCase,
        personalizedPlaceStore = cache,
        adapter = mapRideAdapter,
        dispatcher = dispatcher,
        policy = draveDorPolicy,
        repository = repository,
        analytics = analytics
    )
}
