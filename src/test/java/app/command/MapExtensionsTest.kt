/*
 * Checks that the MapModule extensions zoomToBoundingBox and upsertCircle turn into commands that
 * reach a map as calls on that map's own MapControl. A reflective proxy answers mapID with 7 and
 * records each zoomToBoundingBox and upsertCircle call with its arguments. The test subscribes to
 * the module's command stream, executes only commands whose mapId matches, and then compares the
 * recorded names and arguments.
 */
package app.command

import app.command.MapExtensions.upsertCircle
import app.command.MapExtensions.zoomToBoundingBox
import app.map.MapModule
import app.map.config.MapConfig
import app.map.model.ZoomInfo
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class MapExtensionsTest {

    /** The calls the map received, by name, with their arguments. */
    private val received = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Every other method answers null, which works only for object or void return types, since a
     * proxy returning null for a primitive return type throws NullPointerException.
     */
    private val map = Proxy.newProxyInstance(MapControl::class.java.classLoader, arrayOf(MapControl::class.java)) { _, method, args ->
        when (method.name) {
            "mapID" -> 7
            "zoomToBoundingBox", "upsertCircle" -> received.add(method.name to args.toList()).let { null }
            else -> null
        }
    } as MapControl

    @Test
    fun theMapModulesExtensionsReachTheirMapAsItsOwnCalls() {
        // The config is set before getInstance is called, here from a proxy whose every method
        // answers null.
        MapModule.initializeConfig(Proxy.newProxyInstance(MapConfig::class.java.classLoader, arrayOf(MapConfig::class.java)) { _, _, _ -> null } as MapConfig)
        val mapModule = MapModule.getInstance()
        // Only commands for map 7 are executed on the proxy, so the later call for map 8 is
        // dropped before it reaches the recorded list.
        val subscription = mapModule.commandObservable
            .filter { command -> command.mapId == map.mapID() }
            .subscribe { command -> command.execute(map) }

        // the ride's two ends, as separate latitude and longitude lists; unequal lists draw nothing
        mapModule.zoomToBoundingBox(7, listOf(35.7, 35.8), listOf(51.4, 51.3))
        // Two latitudes against one longitude: this call records nothing, which the two-name list
        // in the first assertion confirms.
        mapModule.zoomToBoundingBox(7, listOf(35.7, 35.8), listOf(51.4))
        mapModule.upsertCircle(7, "pickup", TallanoLatLng(35.7, 51.4), 0x3300FF00, 120.0, zoomRadiusInterpolate = emptyList())
        // Map 8 fails the subscription's mapId filter, so this circle is never recorded.
        mapModule.upsertCircle(8, "other map", TallanoLatLng(35.7, 51.4), 0x3300FF00, 120.0, zoomRadiusInterpolate = emptyList())
        // Disposed before the assertions, so nothing emitted afterwards can change the recorded
        // list.
        subscription.dispose()

        assertEquals(listOf("zoomToBoundingBox", "upsertCircle"), received.map { it.first })
        // The lists are paired by index, giving (35.7, 51.4) and (35.8, 51.3), and the points
        // arrive as the call's second argument.
        assertEquals(listOf(TallanoLatLng(35.7, 51.4), TallanoLatLng(35.8, 51.3)), received[0].second[1])
        // The first five arguments are the id, the centre, the colour, the radius and a default
        // ZoomInfo, which the empty interpolation list produces.
        assertEquals(listOf("pickup", TallanoLatLng(35.7, 51.4), 0x3300FF00, 120.0, ZoomInfo()), received[1].second.take(5))
    }
}
