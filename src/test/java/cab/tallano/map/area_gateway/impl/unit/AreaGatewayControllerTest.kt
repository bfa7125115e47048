package cab.tallano.map.area_gateway.impl.unit

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import apiserver.PinServer
import app.areagateway.AreaGatewayListener
import app.di4.getCabComponent
import app.events.EventBus
import app.events.MapEvent
import app.main.MainInteractor
import app.navigation.screen.Screen
import area.gateway2.Gate
import cab.snapp.map.area_gateway.impl.unit.Type
import cab.tallano.arch.protocol.BaseController
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.searchfield.SearchField
import footer.mainfooter.MainFooterInteractor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.settleUntil

/**
 * The area gateway's gate picker on the ride screen's footer, as the main unit's area gateway opens it
 * from the cab component's services, with the areas of the replacement server's pin service.
 */
@RunWith(RobolectricTestRunner::class)
class AreaGatewayControllerTest {

    private val app = BaseApplication.get()
    private val server = ApiServer.start()
    private val main = MainInteractor()

    @After
    fun stop() {
        main.pinFinder.stop()
        main.mainAreaGatewayDelegate.dispose()
        server.stop()
    }

    private fun Fragment.shown(): BaseController<*, *, *, *> =
        childFragmentManager.primaryNavigationFragment as BaseController<*, *, *, *>

    @Test
    fun thePinInAnAreaShowsItsGatesAndTheChosenGateOrTheSearchIsHandedBack() {
        server.pins.areas += PinServer.Area(
            "airport", "Airport", listOf(listOf(51.0, 35.0), listOf(51.2, 35.0), listOf(51.2, 35.2), listOf(51.0, 35.2)),
            mapOf("A" to listOf(51.05, 35.05), "B" to listOf(51.15, 35.15))
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        val footerHost = NavHostFragment.create(R.xml.footer_navigation)
        activity.setContentView(FrameLayout(activity).apply { id = R.id.view_main_footer_fragment })
        activity.supportFragmentManager.beginTransaction().add(R.id.view_main_footer_fragment, footerHost).commitNow()
        val footer = Navigation.findNavController(activity.findViewById<View>(R.id.view_main_footer_fragment)!!)
        settleUntil { footer.currentDestination?.id == R.id.mainFooterController }

        // the main unit's map services and its area gateway, as the cab component hands them to it
        app.getCabComponent().inject(main)
        val screen = Screen.MainScreen(MainInteractor.MAIN_MAP_VIEW_ID)
        main.mapScreenStack.push(screen)
        main.mapModuleWrapper.init()
        main.pinFinder.start()
        val handedBack = mutableListOf<String>()
        main.mainAreaGatewayDelegate.setup(MainInteractor.MAIN_MAP_VIEW_ID, false, object : AreaGatewayListener {
            // the main unit's router opens the gateway on the footer; its confirmation takes the chosen gate
            override fun attachAreaGatewayUnit(type: Type) {
                Handler(Looper.getMainLooper()).post {
                    (footerHost.shown().controllerInteractor as MainFooterInteractor).displayAreaGateway(type)
                }
            }
            override fun detachAreaGatewayUnit() = footer.navigateUp()
            override fun confirmAreaGatewayPin() {
                main.mainAreaGatewayDelegate.run { handedBack += latestStep1AreaGateway.gates!![latestStep1SelectedGateIndex].name }
            }
            override fun onGatewaySelected(gate: Gate) {}
            override fun searchSelected() {
                handedBack += "search"
            }
        })
        Thread.sleep(500)

        // the passenger moves the pin into the airport's area, near gate A
        val camera = MapEvent.CameraPayload(TallanoLatLng(35.06, 51.06), 15.0, true)
        EventBus.publishEvent(MapEvent.CameraZoomChanging(screen.mapId, camera))
        EventBus.publishEvent(MapEvent.CameraCenterChangeFinished(screen.mapId, camera))
        settleUntil { footer.currentDestination?.id == R.id.areaGatewayController }
        assertEquals(R.id.areaGatewayController, footer.currentDestination?.id)

        // the picker shows the area's name, its gates with the nearest chosen, and the origin's button
        val picker = activity.findViewById<NumberPicker>(R.id.area_gateway_view)!!
        settleUntil { picker.displayedValues != null }
        assertEquals("Airport", activity.findViewById<SearchField>(R.id.view_area_gateway_input_bar)!!.editText.text.toString())
        assertEquals(listOf("A", "B"), picker.displayedValues.toList())
        assertEquals(0, picker.value)
        assertEquals("Area gateway submit origin", activity.findViewById<android.widget.Button>(R.id.view_area_gateway_confirm_button)!!.text.toString())

        // a tap on the area's field asks the main unit for the search instead
        activity.findViewById<SearchField>(R.id.view_area_gateway_input_bar)!!.editText.performClick()
        assertEquals(listOf("search"), handedBack)

        // the passenger turns the picker to gate B and confirms: gate B is the origin's gate
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, 1, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        activity.findViewById<View>(R.id.view_area_gateway_confirm_button)!!.performClick()
        assertEquals(listOf("search", "B"), handedBack)
    }
}
