/*
 * On init, unselects the marker when the ride adapter is idle, then removes every marker held in
 * the cache from the map. Terminate empties that cache, and render ignores actions.
 */
package app.pickup2

import app.drawable2.MarkerCommand
import app.ride.type.MapRideAdapter
import pickupcache.MapStateHolder
import app.quaravan.MapAction
import app.quaravan.MapRideController
import app.quaravan.Presenter

class ZenleRaPresenter(
    private val context: MapRideController,
    private val zenleRaCache: MapStateHolder,
    private val mapRideAdapter : MapRideAdapter
) : Presenter {
    override fun init() {
        if (mapRideAdapter.isIdle()) {
            context.dispatchDrawCommand(MarkerCommand.UnselectMarker)
        }
        context.dispatchDrawCommand(MarkerCommand.RemoveMarkers(zenleRaCache.getAll()))
    }

    override fun render(action: MapAction) = Unit

    override fun terminate() {
        zenleRaCache.clear()
    }
}
