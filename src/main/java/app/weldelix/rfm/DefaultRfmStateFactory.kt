/*
 * Implements RfmStateFactory by building a presenter on each call. Each presenter gets the view
 * and only those injected collaborators it needs: the fetch-and-cache use case, the personalized
 * place store or the map ride adapter. The store is injected once, so every state made here works
 * on the same store.
 */
package app.weldelix.rfm

import app.lifecycle.CachePlacesPresenter
import app.lifecycle.DestinationOnlyPlacesPresenter
import app.lifecycle.DestinationPlacesPresenter
import app.lifecycle.FetchPlacesPresenter
import app.lifecycle.OriginPlacesPresenter
import app.lifecycle.RemoveSelectedPlacePresenter
import app.lifecycle.SelectPlacePresenter
import app.ride.type.MapRideAdapter
import app.selrenia.WeldeLixView
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import campaign.factory.FetchAndCacheWeldeLixUseCase
import places.cache.PersonalizedPlaceStore
import javax.inject.Inject

/** Each state made new, on the one cache of personalized places. */
class DefaultRfmStateFactory @Inject constructor(
    private val fetchAndCacheWeldeLixUseCase: FetchAndCacheWeldeLixUseCase,
    private val cache: PersonalizedPlaceStore,
    private val mapRideAdapter: MapRideAdapter,
) : RfmStateFactory {
    /**
     * Works from the store alone, with no fetch use case or map adapter.
     */
    override fun createCacheState(view: WeldeLixView) = CachePlacesPresenter(view, cache)

    /**
     * The only state given the fetch-and-cache use case, along with the store it writes to.
     */
    override fun createFetchState(view: WeldeLixView) = FetchPlacesPresenter(fetchAndCacheWeldeLixUseCase, view, cache)

    /**
     * Collapsed maps to the origin places presenter, built from the given places and the map
     * adapter, without the store.
     */
    override fun createCollapsedState(view: WeldeLixView, places: List<PersonalizedPlace>) =
        OriginPlacesPresenter(view, mapRideAdapter, places)

    /**
     * Expanded maps to the destination-only presenter, with the same inputs as the collapsed
     * state.
     */
    override fun createExpandedState(view: WeldeLixView, places: List<PersonalizedPlace>) =
        DestinationOnlyPlacesPresenter(view, mapRideAdapter, places)

    /**
     * Gets the one selected place plus both the store and the map adapter.
     */
    override fun createSelectedState(view: WeldeLixView, place: PersonalizedPlace) =
        SelectPlacePresenter(view, place, cache, mapRideAdapter)

    /**
     * Takes no view; it works only through the map adapter and the store.
     */
    override fun createUnselectedState() = RemoveSelectedPlacePresenter(mapRideAdapter, cache)

    /**
     * Hidden maps to DestinationPlacesPresenter, built from the view and the store.
     */
    override fun createHiddenState(view: WeldeLixView) = DestinationPlacesPresenter(view, cache)
}
