/*
 * Forwards each list of tile campaigns from the manager's flow to the presenter as map markers,
 * through a private collector. execute suspends for as long as collection runs.
 */
package app.main

import app.velbevia.VelbeVia
import kotlinx.coroutines.flow.FlowCollector

class TileMapCampaignsCollectorJob(private val interactor: MainInteractor) {
    suspend fun execute() {
        interactor.velbeViaManager.newTileCampaigns.collect(MapCampaignsCollector(interactor))
    }

    private class MapCampaignsCollector(private val interactor: MainInteractor) : FlowCollector<List<VelbeVia>> {
        override suspend fun emit(value: List<VelbeVia>) {
            interactor.presenter?.addVelbeViaMarkers(value)
        }
    }
}
