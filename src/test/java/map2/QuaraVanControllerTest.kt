package map2

import android.location.Location
import androidx.test.core.app.ApplicationProvider
import aldeza.AldeZaSecondDestinationValidator
import analytics.AnalyticsReporter
import app.map.MapModule
import app.map.camerabounds.CameraBoundsManager
import app.map.config.MapConfig
import app.map.model.MapCameraPosition
import app.map3.MapInteractionHandler
import app.map3.MapManager
import app.resources4.ViewIds
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.Dispatchers
import map.control.MapControl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SharedPreferencesManager
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class QuaraVanControllerTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    /** Back to no ride (state 7): the camera recentres on the user at street zoom 15.5, with the tilt left unset. */
    @Test
    fun theEndOfARideRecentresOnTheUserAtStreetZoom() {
        val context = ApplicationProvider.getApplicationContext<BaseApplication>()
        val mapId = ViewIds.view_main_map_fragment
        MapModule.initializeConfig(fake<MapConfig>())
        val mapModule = MapModule.getInstance()
        val cameras = mutableListOf<MapCameraPosition>()
        val map = fake<MapControl> { name, args ->
            if (name == "animateCameraWithNewPosition") cameras += args!![0] as MapCameraPosition
            if (name == "mapID") mapId else null
        }
        val drawing = mapModule.commandObservable.filter { it.mapId == mapId }.subscribe { it.execute(map) }
        val here = Location("gps").apply { latitude = 35.7; longitude = 51.4 }
        val controller = QuaraVanController(
            fake(), fake { name, _ -> if (name == "getLocation") here else null }, mapModule,
            MapManager(fake(), fake(), mapModule, fake(), MapInteractionHandler(SharedPreferencesManager(context), fake<AnalyticsReporter>()), fake(), fake(), fake(), fake()),
            fake(), fake(), fake(), CameraBoundsManager(fake(), fake(), fake(), fake(), Dispatchers.Unconfined, fake()),
            AldeZaSecondDestinationValidator(fake()), fake(),
        )
        controller.startRideManager(mapId, context)

        controller.onNewRideState(7, false)

        val camera = cameras.single()
        assertEquals(listOf(35.7, 51.4, 15.5f, -1f), listOf(camera.lat, camera.lng, camera.zoom, camera.tilt))
        drawing.dispose()
    }
}
