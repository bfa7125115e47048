/*
 * Tests camera and marker work of the ride map managers. Every collaborator not under test is a
 * dynamic-proxy fake. Commands from MapModule's commandObservable are filtered by map id and
 * executed on a fake MapControl, which records what it is asked to animate or draw. The first two
 * tests build QuaraVanController directly, call startRideManager, then feed it ride states. The
 * third gets the manager from the app's cab component, with a local server whose ride has been
 * accepted by a driver.
 */
package map2

import android.location.Location
import androidx.test.core.app.ApplicationProvider
import aldeza.AldeZaSecondDestinationValidator
import analytics.AnalyticsReporter
import app.map.MapModule
import app.map.camerabounds.CameraBoundsManager
import app.map.config.MapConfig
import app.map.model.MapCameraPosition
import app.events.MapEvent
import app.map3.MapInteractionHandler
import app.map3.MapManager
import app.resources4.ViewIds
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.Dispatchers
import map.control.MapControl
import apiserver.ApiServer
import android.os.Looper
import app.di4.getCabComponent
import app.main.MainInteractor
import app.map.model.MarkerContent
import app.ride2.RideInfoManager
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.SharedPreferencesManager
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class QuaraVanControllerTest {

    /**
     * Implements interface T with a java.lang.reflect.Proxy. answer receives the method name and
     * arguments. A null answer falls back to false for a primitive boolean return and 0 for a
     * primitive int, because a proxy returning null for a primitive return type throws
     * NullPointerException.
     */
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
        // The config must be initialized before getInstance() is used.
        MapModule.initializeConfig(fake<MapConfig>())
        val mapModule = MapModule.getInstance()
        val cameras = mutableListOf<MapCameraPosition>()
        // Records each camera position it is asked to animate to, and answers mapID with the map
        // id. Every other call gets the fake's defaults.
        val map = fake<MapControl> { name, args ->
            if (name == "animateCameraWithNewPosition") cameras += args!![0] as MapCameraPosition
            if (name == "mapID") mapId else null
        }
        // Only commands for this map id are executed, on the fake. The subscription is disposed at
        // the end of the test.
        val drawing = mapModule.commandObservable.filter { it.mapId == mapId }.subscribe { it.execute(map) }
        val here = Location("gps").apply { latitude = 35.7; longitude = 51.4 }
        // Only the second fake answers, giving the user's location. MapManager and
        // CameraBoundsManager are real, and Dispatchers.Unconfined runs the latter's coroutines in
        // the calling thread until they first suspend.
        val controller = QuaraVanController(
            fake(), fake { name, _ -> if (name == "getLocation") here else null }, mapModule,
            MapManager(fake(), fake(), mapModule, fake(), MapInteractionHandler(SharedPreferencesManager(context), fake<AnalyticsReporter>()), fake(), fake(), fake(), fake()),
            fake(), fake(), fake(), CameraBoundsManager(fake(), fake(), fake(), fake(), Dispatchers.Unconfined, fake()),
            AldeZaSecondDestinationValidator(fake()), fake(),
        )
        // The manager is started before any state reaches it.
        controller.startRideManager(mapId, context)

        controller.onNewRideState(7, false)

        // single() also asserts that exactly one animation was requested.
        val camera = cameras.single()
        // Zoom and tilt are floats, so the expected list uses float literals to compare equal.
        assertEquals(listOf(35.7, 51.4, 15.5f, -1f), listOf(camera.lat, camera.lng, camera.zoom, camera.tilt))
        drawing.dispose()
    }

    /** An origin chosen (state 1) on the camera's latitude but west of it: the camera recentres on the origin at zoom 15. */
    @Test
    fun anOriginOnTheCamerasLatitudeAloneIsStillCentredOn() {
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
            fake { name, _ -> if (name == "getOriginLatLng") TallanoLatLng(35.7, 51.3) else null },
            fake { name, _ -> if (name == "getLocation") here else null }, mapModule,
            MapManager(fake(), fake(), mapModule, fake(), MapInteractionHandler(SharedPreferencesManager(context), fake<AnalyticsReporter>()), fake(), fake(), fake(), fake()),
            fake(), fake(), fake(), CameraBoundsManager(fake(), fake(), fake(), fake(), Dispatchers.Unconfined, fake()),
            AldeZaSecondDestinationValidator(fake()), fake(),
        )
        controller.startRideManager(mapId, context)
        // The map-ready event reaches the controller before the ride state.
        controller.onNewMapEvent(MapEvent.MapIsReady(mapId))

        controller.onNewRideState(1, false)

        // Exactly one animation, centred on the origin rather than the user, at zoom 15.
        assertEquals(listOf(listOf(35.7, 51.3, 15f)), cameras.map { listOf(it.lat, it.lng, it.zoom) })
        drawing.dispose()
    }

    /**
     * The main unit's ride map manager as the cab component makes it: once a driver in a red car has
     * accepted the ride (the operator's car-colour switch on), the driver's reported place is drawn as the
     * red economy car.
     */
    @Test
    fun theAcceptedDriversCarIsDrawnInItsColour() {
        // The server is stopped in the finally block even if an assertion fails.
        val server = ApiServer.start()
        try {
            val app = ApplicationProvider.getApplicationContext<BaseApplication>()
            server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
            // The car-colour switch must be on.
            server.config.setSwitch("isCarIconColorAvailable", true)
            app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
            app.configDataManager().fetchAndRefreshConfig().blockingFirst()
            // Service type 1 is the one the ride is requested with below.
            server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
            val rides = app.rideInfoManager() as RideInfoManager
            rides.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
            rides.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
            rides.serviceType = 1
            runBlocking { rides.requestRide() }
            // The driver's car colour is given as FF0000.
            server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "11A111-22", color = "FF0000")
            server.rides.driverAt("passenger-1", 35.7200, 51.3300, 90)
            // Any refresh error is rethrown into the test.
            rides.refreshRideInformation { throw it }
            // Runs up to 100 rounds. While done() is false, each round advances the main looper 50
            // ms and sleeps 20 ms so background threads can progress. Once done() holds, the
            // remaining rounds do nothing. It returns without failing when done() never holds, so
            // the asserts that follow catch that case.
            val settle = { done: () -> Boolean ->
                repeat(100) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
            }
            settle { rides.driverLocationInfo != null }

            val interactor = MainInteractor()
            // Injection gives the interactor the app's own mapModule and mapRideManager.
            app.getCabComponent().inject(interactor)
            val mapId = MainInteractor.MAIN_MAP_VIEW_ID
            val drawn = mutableListOf<Any?>()
            // Records the third argument of each addVehicleMarker call, which is the marker
            // content.
            val markers = fake<map.control.MarkerControl> { name, args -> if (name == "addVehicleMarker") drawn += args!![2]; null }
            // The fake map hands out the recording marker control.
            val map = fake<MapControl> { name, _ -> if (name == "markerManager") markers else null }
            val drawing = interactor.mapModule.commandObservable.filter { it.mapId == mapId }.subscribe { it.execute(map) }
            interactor.mapRideManager.startRideManager(mapId, app)
            // This state follows the driver's acceptance.
            interactor.mapRideManager.onNewRideState(4, false)
            interactor.mapRideManager.updateDriverMarker()
            settle { drawn.isNotEmpty() }

            // Expects exactly one vehicle marker: the red economy car resource.
            assertEquals(listOf(MarkerContent.MarkerResource(R.drawable.map_ic_tallano_eco_red_marker)), drawn)
            interactor.mapRideManager.terminateElmeRio()
            drawing.dispose()
        } finally {
            server.stop()
        }
    }
}
