package deeplink6

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.data.ServiceActionType
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pn.HomePagerTabNavigator
import pritatix.di.SuperAppComponentImpl

/**
 * The home pager's navigator as the super-app activity's home pager joins it to its router: a cab
 * service from the home's content opens the cab with the service's type.
 */
@RunWith(RobolectricTestRunner::class)
class SuperAppNavigatorTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
        server.homeContent.addService(7, "Bike", "bike", ServiceActionType.CAB_BIKE.key)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        runCatching { server.stop() }.let { }
    }

    @Test
    fun aCabServiceOfTheHomeOpensTheCabWithItsServiceType() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val services = (app.superAppComponent() as SuperAppComponentImpl).superAppServices
        // the home pager fetches its content from the server as it is created
        repeat(100) {
            if (services.findService(7) == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!

        interactor.superAppNavigator.navigateToService(activity, services.findService(7)!!, interactor.viewModelScope)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TallanoNavigator(app.packageName).getCabIntent().data, opened.data)
        assertEquals(7, opened.getIntExtra("SERVICE_TYPE", 0))
    }
}
