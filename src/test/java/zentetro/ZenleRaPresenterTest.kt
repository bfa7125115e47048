/*
 * Runs the pickup-suggestion manager and the road-snapping manager end to end under Robolectric
 * against a local ApiServer. Each test seeds the server's pins with pickup points and a road
 * segment. It collects the suggestion manager's marker commands and the snapping manager's points
 * into blocking queues, then publishes camera-stop events on the EventBus. It asserts what reaches
 * each queue within a timeout. Setup starts the server, creates the account and the matching
 * passenger, and only then injects the interactor and starts its parts; teardown stops the pin
 * finder before the server.
 */
package zentetro

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di4.getCabComponent
import app.drawable2.MarkerCommand
import app.dravedor.Point
import app.events.EventBus
import app.events.MapEvent
import app.main.MainInteractor
import app.navigation.screen.Screen
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The main map's pickup suggestions and snapping to the road, as the cab component hands them to the
 * main unit, on the pin service's answers from the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class ZenleRaPresenterTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer
    private val interactor = MainInteractor()
    /**
     * Its mapId is the id carried by every camera and click event published below.
     */
    private val main = Screen.MainScreen(MainInteractor.MAIN_MAP_VIEW_ID)

    @Before
    fun startTheMainMap() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.getCabComponent().inject(interactor)
        interactor.mapScreenStack.push(main)
        interactor.mapModuleWrapper.init()
        interactor.pinFinder.start()
    }

    @After
    fun stop() {
        interactor.pinFinder.stop()
        server.stop()
    }

    /**
     * Arguments are latitude then longitude, while server pins are listed as longitude then
     * latitude: Gate 1, listOf(51.1005, 35.1), lies beside a camera stop at (35.1, 51.1).
     */
    private fun cameraStopsAt(lat: Double, lng: Double, zoom: Double) = EventBus.publishEvent(
        MapEvent.CameraCenterChangeFinished(main.mapId, MapEvent.CameraPayload(TallanoLatLng(lat, lng), zoom, true))
    )

    /**
     * Skips items of other types until a match arrives. It returns null once a 5-second poll finds
     * nothing, and the wait restarts after each skipped item.
     */
    private fun <T> LinkedBlockingQueue<in T>.next(type: Class<T>): T? {
        while (true) {
            val item = poll(5, TimeUnit.SECONDS) ?: return null
            if (type.isInstance(item)) return type.cast(item)
        }
    }

    @Test
    fun theSuggestionsNearThePinAreShownAndATappedOneIsChosenWithoutSnapping() {
        // The switch is turned on and the config is fetched before the managers start; the second
        // test never sets it.
        server.config.setSwitch("isMapZenleRaAvailable", true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        server.pins.pickups["Gate 1"] = listOf(51.1005, 35.1)
        server.pins.pickups["Far gate"] = listOf(51.2, 35.2)
        server.pins.roads += listOf(listOf(51.0, 35.1003), listOf(51.2, 35.1003))
        val commands = LinkedBlockingQueue<MarkerCommand>()
        interactor.zenleRaManager.output().subscribe { commands.add(it) }
        interactor.pinObservable.register(interactor.zenleRaManager.getPinObserver())
        interactor.zenleRaManager.start()
        val snapped = LinkedBlockingQueue<Point>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { interactor.draveDorManager.output().collect { snapped.add(it) } }
        interactor.draveDorManager.start(main.mapId)
        // Gives the started managers and the IO collector time to be running before the first
        // camera event is published.
        Thread.sleep(500)

        // the pin stops: the near gate is suggested, expanded; the pin also snaps to the road
        cameraStopsAt(35.1, 51.1, 15.0)
        val shown = commands.next(MarkerCommand.ExpandMarkers::class.java)!!.pickupSuggestions
        // Far gate, at (35.2, 51.2), is left out, so only the nearby pickup is suggested.
        assertEquals(listOf("Gate 1"), shown.map { it.label })
        // The pin at latitude 35.1 lands on the road, which runs along latitude 35.1003.
        assertEquals(35.1003, snapped.poll(5, TimeUnit.SECONDS)!!.latitude, 1e-6)

        // its marker tapped: it is chosen, and the pin no longer snaps to the road
        EventBus.publishEvent(MapEvent.MarkersClicked(main.mapId, listOf(MapEvent.MarkersClicked.ClickedMarker(shown[0].coordinates, shown[0].id))))
        val chosen = commands.next(MarkerCommand.SelectMarker::class.java)!!.zenleRa
        assertEquals("Gate 1", chosen.label)
        // Drops any leftover point, so the assertion that follows sees only what the second stop
        // produces.
        snapped.clear()
        cameraStopsAt(35.1, 51.1001, 15.0)
        assertNull(snapped.poll(2, TimeUnit.SECONDS))
        // Ends the collector coroutine, which would otherwise keep running after the test.
        scope.cancel()
    }

    @Test
    fun thePinSnapsOnlyAtStreetZoomAndNotWithTheFeatureOff() {
        server.pins.pickups["Gate 1"] = listOf(51.1005, 35.1)
        server.pins.roads += listOf(listOf(51.0, 35.1003), listOf(51.2, 35.1003))
        val commands = LinkedBlockingQueue<MarkerCommand>()
        interactor.zenleRaManager.output().subscribe { commands.add(it) }
        interactor.pinObservable.register(interactor.zenleRaManager.getPinObserver())
        interactor.zenleRaManager.start()
        val snapped = LinkedBlockingQueue<Point>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { interactor.draveDorManager.output().collect { snapped.add(it) } }
        interactor.draveDorManager.start(main.mapId)
        Thread.sleep(500)

        // zoomed out, no snapping; the suggestions' switch is off, so none is shown
        cameraStopsAt(35.1, 51.1, 12.0)
        assertNull(snapped.poll(2, TimeUnit.SECONDS))
        cameraStopsAt(35.1, 51.11, 14.0)
        // At zoom 14 the pin snaps; the road runs east-west, so the longitude stays at 51.11.
        assertEquals(51.11, snapped.poll(5, TimeUnit.SECONDS)!!.longitude, 1e-6)
        // With the switch off, not even a collapse or clear command arrives.
        assertNull(commands.poll(1, TimeUnit.SECONDS))
        scope.cancel()
    }
}
