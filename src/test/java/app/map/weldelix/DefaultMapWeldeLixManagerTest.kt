/*
 * Drives the saved-places manager of the main map through map events and checks the commands it
 * emits. Each test signs a passenger in against a local ApiServer, adds a "Home" favourite,
 * injects a MainInteractor from the cab component and pushes the main map screen.
 * startWithTheOperatorsSwitch then sets the server's switch, refetches the config and subscribes
 * to drawCommandObservable. Only after subscribing does it start the manager, so no early command
 * is missed, and then it announces the map as ready. Camera and marker-click events go out on
 * EventBus with the main screen's map id, and next() reads the resulting MapCommands back in
 * order.
 */
package app.map.weldelix

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di4.getCabComponent
import app.events.EventBus
import app.events.MapEvent
import app.main.MainInteractor
import app.navigation.screen.Screen
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace.SelectionType.ORIGIN
import cab.tallano.passenger.BaseApplication
import map.weldelix.MapCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recurring2.RecurringComponentImpl
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The passenger's saved places on the main map, as the cab component hands their manager to the main
 * unit, from the passenger's places on the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultMapWeldeLixManagerTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer
    private val interactor = MainInteractor()
    private val main = Screen.MainScreen(MainInteractor.MAIN_MAP_VIEW_ID)
    /**
     * Commands arrive asynchronously: next() drains this queue with a timed poll. seen keeps every
     * command, including those next() skips over, so a test can look back at them.
     */
    private val commands = LinkedBlockingQueue<MapCommand>()
    private val seen = java.util.concurrent.CopyOnWriteArrayList<MapCommand>()

    @Before
    fun signIn() {
        server = ApiServer.start()
        // The account id matches the passenger added on the server next, and getOrThrow makes a
        // failed sign-in fail the setup at once.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        (app.getRecurringComponent() as RecurringComponentImpl).favoritesDataManager
            .add("Home", "35.7", "51.4", "Street 12").blockingFirst()
        app.getCabComponent().inject(interactor)
        interactor.mapScreenStack.push(main)
    }

    @After
    fun stop() {
        // The manager is stopped before the server it talks to.
        interactor.weldeLixManager.stop()
        server.stop()
    }

    private fun startWithTheOperatorsSwitch(on: Boolean) {
        server.config.setSwitch("isMapFavoriteLocationOnTileAvailable", on)
        // The switch lives on the server, so the app only sees it after this blocking refetch,
        // which must come before start().
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        interactor.weldeLixManager.drawCommandObservable().subscribe { commands.add(it); seen.add(it) }
        interactor.weldeLixManager.start()
        Thread.sleep(500)
        EventBus.publishEvent(MapEvent.MapIsReady(main.mapId))
    }

    /**
     * With stops = true this publishes CameraCenterChangeFinished, the pin coming to rest; with
     * false it publishes CameraCenterChangeStarted, the map starting to move again.
     */
    private fun camera(lat: Double, lng: Double, zoom: Double, stops: Boolean) = EventBus.publishEvent(
        MapEvent.CameraPayload(TallanoLatLng(lat, lng), zoom, true).let {
            if (stops) MapEvent.CameraCenterChangeFinished(main.mapId, it) else MapEvent.CameraCenterChangeStarted(main.mapId, it)
        }
    )

    /**
     * Waits up to 5 s for each command and throws away any command of another type. It returns
     * null once 5 s pass with nothing new, and a command of the wanted type dropped by an earlier
     * call is not found again.
     */
    private fun <T> next(type: Class<T>): T? {
        while (true) {
            val item = commands.poll(5, TimeUnit.SECONDS) ?: return null
            if (type.isInstance(item)) return type.cast(item)
        }
    }

    /**
     * Only Favorite places have this label; any other kind of place throws a ClassCastException
     * here.
     */
    private val PersonalizedPlace.name get() = (this as PersonalizedPlace.Favorite).displayLabel

    @Test
    fun aSavedPlaceUnderThePinIsChosenAndLeftWhenThePassengerMovesOn() {
        startWithTheOperatorsSwitch(true)
        val shown = next(MapCommand.ShowCollapsedMarkers::class.java)!!
        assertEquals(listOf("Home") to ORIGIN, shown.places.map { it.name } to shown.selectionType)

        // the pin stops 4 m from it at street zoom: the markers expand and the place is chosen as the origin
        camera(35.70003, 51.40003, 16.0, stops = true)
        // The pin at +0.00003° on both axes lies about 3.3 m north and 2.7 m east of the place
        // (cos 35.7° ≈ 0.81), roughly 4 m in all. next() waits for SelectMarker and skips the
        // ShowExpandedMarkers sent before it, which is why the expanded list is read from seen.
        val chosen = next(MapCommand.SelectMarker::class.java)!!
        assertEquals(listOf("Home"), seen.filterIsInstance<MapCommand.ShowExpandedMarkers>().last().places.map { it.name })
        assertEquals("Home" to ORIGIN, chosen.selectedPlace.name to chosen.selectionType)
        assertEquals(MapCommand.ShowWeldeLixPinSelector(ORIGIN), next(MapCommand.ShowWeldeLixPinSelector::class.java))

        // the passenger drags the map on: the place is let go and the plain pin comes back
        camera(35.70003, 51.40003, 16.0, stops = false)
        assertEquals("Home", next(MapCommand.UnSelectMarker::class.java)!!.selectedPlace.name)
        assertEquals(MapCommand.ShowPinSelector(ORIGIN), next(MapCommand.ShowPinSelector::class.java))
    }

    /** A marker tapped chooses its place wherever the pin is; a pin stopping 30 m away chooses none. */
    @Test
    fun aTappedMarkerIsChosenButAPlaceBeyondTheMagnetIsNot() {
        startWithTheOperatorsSwitch(true)
        val home = next(MapCommand.ShowCollapsedMarkers::class.java)!!.places.single()
        // 0.0003° of latitude is about 33 m, and the zoom is 12 instead of 16; next() then waits
        // out its 5 s with no selection arriving.
        camera(35.7003, 51.4, 12.0, stops = true)
        assertNull(next(MapCommand.SelectMarker::class.java))

        // The click carries the coordinates and id of the place taken from the collapsed markers,
        // while the pin is still about 33 m away.
        EventBus.publishEvent(MapEvent.MarkersClicked(main.mapId, listOf(MapEvent.MarkersClicked.ClickedMarker(home.coordinates, home.id))))
        assertEquals("Home", next(MapCommand.SelectMarker::class.java)!!.selectedPlace.name)
    }

    @Test
    fun withTheOperatorsSwitchOffNoPlaceIsDrawn() {
        startWithTheOperatorsSwitch(false)
        camera(35.70003, 51.40003, 16.0, stops = true)
        // With the switch off, not even the collapsed markers come: the queue stays empty for 2 s
        // after the pin stops 4 m from the place.
        assertNull(commands.poll(2, TimeUnit.SECONDS))
    }
}
