package app.map.pin

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.PinServer
import app.di4.getCabComponent
import app.events.EventBus
import app.events.MapEvent
import app.main.MainInteractor
import app.navigation.screen.Screen
import app.pin2.PinPayload
import app.pin2.PinResponseListener
import app.ride4.PinResponse
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PinFinderImplTest {

    private val server = ApiServer.start()
    private val interactor = MainInteractor()

    @After
    fun stop() {
        // the map's event bus outlives the test: the finder stops hearing it
        interactor.pinFinder.stop()
        server.stop()
    }

    @Test
    fun aCameraStopOnTheMainMapFindsThePinAndOverAnotherScreenOnlyAForcedOne() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        server.pins.areas += PinServer.Area(
            "airport", "Airport", listOf(listOf(51.0, 35.0), listOf(51.2, 35.0), listOf(51.2, 35.2), listOf(51.0, 35.2)),
            mapOf("A" to listOf(51.05, 35.05))
        )
        // the main unit's map services, as the cab component hands them to it
        app.getCabComponent().inject(interactor)
        val heard = LinkedBlockingQueue<Pair<PinResponse, PinPayload>>()
        interactor.pinObservable.register(object : PinResponseListener {
            override fun onNewPinResponse(response: PinResponse, payload: PinPayload) {
                heard.add(response to payload)
            }
        })
        val main = Screen.MainScreen(MainInteractor.MAIN_MAP_VIEW_ID)
        interactor.mapScreenStack.push(main)
        interactor.pinFinder.start()
        // the finder hears the map's events from its own thread once it has started there
        Thread.sleep(500)
        fun cameraStopsAt(lat: Double, lng: Double) = EventBus.publishEvent(
            MapEvent.CameraCenterChangeFinished(main.mapId, MapEvent.CameraPayload(TallanoLatLng(lat, lng), 15.0, true))
        )

        // no ride yet, the origin is being chosen: the pin service's answer reaches the map's listeners
        cameraStopsAt(35.1, 51.1)
        val (pin, payload) = heard.poll(5, TimeUnit.SECONDS) ?: throw AssertionError("no pin")
        assertEquals("Airport", pin.address)
        assertEquals(main, payload.currentScreen)

        // over another screen a camera stop asks nothing, but a forced find is sent, once
        interactor.mapScreenStack.push(Screen.FavoriteScreen(main.mapId))
        cameraStopsAt(35.5, 51.5)
        assertNull(heard.poll(1, TimeUnit.SECONDS))
        interactor.pinFinder.forceFindPin()
        cameraStopsAt(35.5, 51.5)
        assertNotNull(heard.poll(5, TimeUnit.SECONDS))
        cameraStopsAt(35.5, 51.5)
        assertNull(heard.poll(1, TimeUnit.SECONDS))
        interactor.pinFinder.stop()
    }
}
