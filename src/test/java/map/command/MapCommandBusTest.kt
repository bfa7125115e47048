package map.command

import app.command.CommandBus
import app.command.MapCommand
import app.map.model.MapCameraPosition
import app.map.model.Padding
import map.control.MapControl
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class MapCommandBusTest {

    /** The camera positions the map was asked to animate to. */
    private val animatedTo = mutableListOf<MapCameraPosition>()

    /** A map at 35.7, 51.4, zoomed to 12 and tilted 30 degrees, that writes down its animations. */
    private val map = Proxy.newProxyInstance(MapControl::class.java.classLoader, arrayOf(MapControl::class.java)) { _, method, args ->
        when (method.name) {
            "mapID" -> 7
            "currentCameraPosition" -> MapCameraPosition.builder().target(35.7, 51.4).zoom(12f).tilt(30f).build()
            "animateCameraWithNewPosition" -> animatedTo.add(args[0] as MapCameraPosition).let { null }
            else -> null
        }
    } as MapControl

    @Test
    fun aZoomSentOnTheBusMovesOnlyTheZoomOfItsMapWithinTheAllowedLevels() {
        // the map's side of the bus: each command for this map is carried out on it
        val subscription = CommandBus.commandsObservable
            .filter { command -> command.mapId == map.mapID() }
            .subscribe { command: MapCommand -> command.execute(map) }

        CommandBus.executeCommand(SetZoomCommand(7, 16f, 300, Padding(0, 0, 0, 0), null))
        CommandBus.executeCommand(SetZoomCommand(8, 14f, 300, Padding(0, 0, 0, 0), null))
        CommandBus.executeCommand(SetZoomCommand(7, 23f, 300, Padding(0, 0, 0, 0), null))
        CommandBus.executeCommand(SetZoomCommand(7, 3.5f, 300, Padding(0, 0, 0, 0), null))
        subscription.dispose()

        assertEquals(1, animatedTo.size)
        val position = animatedTo.single()
        assertEquals(listOf(35.7, 51.4, 16.0, 30.0), listOf(position.lat, position.lng, position.zoom.toDouble(), position.tilt.toDouble()))
    }
}
