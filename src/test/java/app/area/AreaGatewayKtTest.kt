/*
 * Tests the area-gateway helpers. It adds the optional gate to an area and removes it again, and
 * it reads gate coordinates, which are stored longitude first, into latitude-first points.
 */
package app.area

import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.tallano.map.latlng.TallanoLatLng
import org.junit.Assert.assertEquals
import org.junit.Test

class AreaGatewayKtTest {

    // GeoJSON order: [longitude, latitude]
    private val north = Gate("north", "gate", listOf(51.40, 35.71))
    private val south = Gate("south", "gate", listOf(51.38, 35.69))
    private val area = AreaGateway("1", "station", "area", null, listOf(north, south), listOf(51.39, 35.70))

    @Test
    fun theOptionalGateStandsFirstWhileShownAndLeavesTheAreaAsItCame() {
        // Passing true puts the optional gate ahead of the area's own gates. Removing it gives
        // back an area equal to the original, and passing false leaves the area as it was.
        val shown = area.addOptionalGateIfNeeded(true)
        assertEquals(listOf(GateConstants.OPTIONAL_GATE, north, south), shown.gates)
        assertEquals(area, shown.removeOptionalGateIfPresent())
        assertEquals(area, area.addOptionalGateIfNeeded(false))
    }

    @Test
    fun theGatesBoundsAndTargetsReadLatitudeSecond() {
        // Max and min are taken per axis from latitudes 35.71 and 35.69 and longitudes 51.40 and
        // 51.38, then swapped into latitude-first order.
        assertEquals(TallanoLatLng(35.71, 51.40), listOf(north, south).calculateMaxCoordinates())
        assertEquals(TallanoLatLng(35.69, 51.38), listOf(north, south).calculateMinCoordinates())
        assertEquals(TallanoLatLng(35.69, 51.38), south.getTargetLatLng(false, area))
        // With true the target is the area's own point (35.70, 51.39), not the gate's point.
        assertEquals(TallanoLatLng(35.70, 51.39), south.getTargetLatLng(true, area))
    }
}
