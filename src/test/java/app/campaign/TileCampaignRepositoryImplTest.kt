/*
 * Checks that TileCampaignRepositoryImpl sends its collectors only the campaigns that are new in
 * each answer. Campaigns already seen are not sent again, while getAllTileCampaigns still returns
 * every campaign received so far. The map collector starts before any answer arrives and is
 * cancelled once both answers have been handled.
 */
package app.campaign

import app.campaign2.ActiveZoomInfo
import app.campaign2.TileInfo
import app.velbevia.TallanoVelbeVia
import app.velbevia.VelbeViaInfo
import cab.tallano.map.latlng.TallanoLatLng
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TileCampaignRepositoryImplTest {

    /**
     * Each campaign has tile info with zoom 12 to 20 and no other info; only its id varies.
     */
    private fun campaign(id: String) = TallanoVelbeVia(id, "Bazaar", false,
        VelbeViaInfo.WithInfo(TileInfo("bazaar", "", ActiveZoomInfo(12, 20))), VelbeViaInfo.WithoutInfo,
        VelbeViaInfo.WithoutInfo, TallanoLatLng(35.7, 51.4))

    /**
     * The map draws each pin answer's new tile campaigns: two answers that come while the map is still
     * busy both reach it, in order.
     */
    @Test
    fun aBusyCollectorGetsTheNewCampaignsOfEachAnswer() = runBlocking {
        val repository = TileCampaignRepositoryImpl()
        val drawn = mutableListOf<List<String>>()
        // UNDISPATCHED runs the collector at once up to its first suspension, so it is collecting
        // before the first onNewCampaign.
        val map = launch(start = CoroutineStart.UNDISPATCHED) {
            repository.newTileCampaigns.collect { campaigns -> drawn += campaigns.map { it.id } }
        }

        repository.onNewCampaign(listOf(campaign("bazaar-1")))
        // The second answer repeats bazaar-1, so only bazaar-2 is new. Both answers are given
        // before the collector has had a chance to run.
        repository.onNewCampaign(listOf(campaign("bazaar-1"), campaign("bazaar-2")))
        // yield lets the collector take both emissions before it is cancelled.
        yield()
        map.cancel()

        assertEquals(listOf(listOf("bazaar-1"), listOf("bazaar-2")), drawn)
        assertEquals(setOf("bazaar-1", "bazaar-2"), repository.getAllTileCampaigns().map { it.id }.toSet())
    }
}
