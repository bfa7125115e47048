package app.areagateway

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.PinServer
import app.map.pin.LocationNetworkModule
import app.map.pin.PenguinPinRepositoryImpl
import cab.tallano.passenger.BaseApplication
import factory.MapConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import analytics.AnalyticsReporter
import app.area.AreaGatewayController2
import app.area.GateConstants
import app.events.EventBus
import app.events.MapEvent
import app.gateway.OptionGatewayChecker
import app.map.MapModule
import app.map.config.MapConfig
import app.map.pin.PinObserverRegistry
import app.map3.MapInteractionHandler
import app.map3.MapManager
import app.navigation.screen.Screen
import app.navigation.screen.ScreenStack
import app.pin2.PinPayload
import app.ride.type.MapRideAdapter
import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.snapp.map.area_gateway.impl.unit.Type
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl
import maplog.AreaGatewayLogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.SharedPreferencesManager
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainAreaGatewayDelegateTest {

    private val server = ApiServer.start()

    @After
    fun stopServer() = server.stop()

    /** The calls an interface received, by name, with their arguments; unasked answers are empty. */
    private val received = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name) ?: run {
                received.add(method.name to (args?.toList() ?: emptyList()))
                when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        } as T

    /** A map of the delegate's own, apart from the ride screens' maps that earlier tests leave open. */
    private val mapId = View.generateViewId()
    private val gateB = Gate("B", "gate", listOf(51.15, 35.15))

    @Test
    fun anAreaUnderThePinShowsItsGatesForTheOriginAndAPlainPlaceClosesIt() {
        val context = ApplicationProvider.getApplicationContext<BaseApplication>()
        val registry = PinObserverRegistry()
        server.pins.areas += PinServer.Area(
            "airport", "Airport", listOf(listOf(51.0, 35.0), listOf(51.2, 35.0), listOf(51.2, 35.2), listOf(51.0, 35.2)),
            mapOf("A" to listOf(51.05, 35.05), "B" to listOf(51.15, 35.15))
        )
        val pins = PenguinPinRepositoryImpl(
            LocationNetworkModule(context.networkClient(), context.dynamicEndpointsManager(), MapConfigManager(context.configDataManager()), context.networkModules()),
            fake(), context.configDataManager()
        )
        /** The pin finder's step: the point's answer from the pin service, handed to the map's observers. */
        fun pinAt(lat: Double, lng: Double) = registry.notify(
            runBlocking { pins.getPin(TallanoLatLng(lat, lng), true, false, true, 0, 15f) } ?: throw AssertionError(received.toString()),
            PinPayload(Screen.MainScreen(mapId), System.currentTimeMillis(), 15f)
        )
        MapModule.initializeConfig(fake<MapConfig>())
        val mapModule = MapModule.getInstance()
        val map = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MapControl::class.java, MapControl.AreaGatewayControl::class.java)) { _, method, args ->
            if (method.name == "mapID") mapId else received.add(method.name to (args?.toList() ?: emptyList())).let { null }
        } as MapControl
        val commands = mapModule.commandObservable.filter { it.mapId == mapId }.subscribe { it.execute(map) }

        var idle = true
        val ride = fake<MapRideAdapter> { name ->
            when (name) {
                "isIdle" -> idle
                "isOriginSelected" -> !idle
                else -> null
            }
        }
        val mapManager = MapManager(
            ride, fake(), mapModule, fake(),
            MapInteractionHandler(SharedPreferencesManager(context), fake<AnalyticsReporter>()),
            fake(), registry, fake(), ScreenStack().apply { push(Screen.MainScreen(mapId)) }
        ).apply { init() }
        val controller = AreaGatewayController2(
            context, mapModule, ride, mapManager, fake(), OptionGatewayChecker { true }, fake<AreaGatewayLogHelper>()
        )
        val unit = mutableListOf<Any>()
        val delegate = MainAreaGatewayDelegate(AreaGatewayHelper(controller), ride)
        delegate.setup(mapId, false, object : AreaGatewayListener {
            override fun attachAreaGatewayUnit(type: Type) { unit.add(type) }
            override fun detachAreaGatewayUnit(): Boolean = unit.add("closed")
            override fun confirmAreaGatewayPin() { unit.add("confirmed") }
            override fun onGatewaySelected(gate: Gate) { unit.add(gate.name) }
            override fun searchSelected() {}
        })

        // the passenger zoomed in near gate B, inside the airport's area
        val camera = MapEvent.CameraPayload(TallanoLatLng(35.14, 51.14), 15.0, true)
        EventBus.publishEvent(MapEvent.CameraZoomChanging(mapId, camera))
        EventBus.publishEvent(MapEvent.CameraCenterChangeFinished(mapId, camera))
        pinAt(35.14, 51.14)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        // the origin's gateway opens on the nearest gate, after the optional gate listed first
        assertEquals(listOf(Type.ORIGIN, "B"), unit)
        assertEquals(GateConstants.OPTIONAL_GATE, delegate.latestStep1AreaGateway.gates!![0])
        assertEquals(2, delegate.latestStep1SelectedGateIndex)
        assertFalse(delegate.hasFirstOriginOptionSelected())
        val drawn = received.single { it.first == "drawAreaGateway" }.second
        assertEquals("airport", drawn[0])
        assertEquals(listOf(TallanoLatLng(35.05, 51.05), TallanoLatLng(35.15, 51.15)), drawn[2])
        // the pin goes to gate B
        assertEquals(TallanoLatLng(35.15, 51.15), received.single { it.first == "changeCenterWithLatLngBounds" }.second[2])
        assertEquals(listOf("airport", "B"), received.single { it.first == "logRealGateSelected" }.second)

        // the gateway unit's confirm reaches the main unit
        controller.dispatchAreaGatewayConfirmClick(gateB)
        assertEquals("confirmed", unit.last())

        // a place outside any area closes the gateway, takes the area off the map and forgets it
        pinAt(35.5, 51.5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("closed", unit.last())
        assertEquals(listOf("airport"), received.single { it.first == "removeAreaGateway" }.second)
        assertNull(delegate.latestStep1AreaGateway)

        // with the origin chosen, an area is kept for the destination
        idle = false
        pinAt(35.1, 51.1)
        assertEquals(Type.DESTINATION, unit[unit.size - 2])
        assertEquals("airport", delegate.latestStep2AreaGateway.id)
        commands.dispose()
        delegate.dispose()
    }
}
