/*
 * Checks the service registry that the home pager's content use case fills when it fetches the
 * home content from an in-process ApiServer. The server offers one service everywhere and a second
 * only within 30 km of a point. The test injects an interactor from the app's component and
 * collects the content flow to its end. It then reads the registry: only the service offered
 * everywhere is present.
 */
package pm

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.superapp.homepager.data.ServiceActionType
import homepager.interactor.HomePagerInteractor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pritatix.di.SuperAppComponentImpl

/**
 * The home's services as the home pager's content use case leaves them for the navigator and the
 * deep links: rebuilt from the sections of each content the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class SuperAppServicesAdapterTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.homeContent.addService(1, "Cab", "cab", ServiceActionType.CAB_ECO.key)
        // Service 2 is limited to a 30 km radius around its point, which is what keeps it out when
        // no place is known.
        server.homeContent.addService(2, "Food", "food", ServiceActionType.PWA.key, lat = 35.70, lng = 51.40, radiusKm = 30.0)
    }

    @After
    fun stopServer() = runCatching { server.stop() }.let { }

    @Test
    fun theHomeContentGivesTheServicesOfferedWhereThePassengerIs() = runBlocking {
        val component = app.superAppComponent() as SuperAppComponentImpl
        val interactor = HomePagerInteractor()
        // Injection fills the interactor's fields, its content use case among them, from the same
        // component whose registry is read below.
        component.inject(interactor)

        // No place is known: the services offered everywhere.
        interactor.superappContentUseCase.fetchContent().collect()

        val cab = component.superAppServices.findService(1)!!
        assertEquals("Cab", cab.title)
        assertEquals(ServiceActionType.CAB_ECO, cab.actionType)
        assertEquals("cab", cab.slug)
        // With no passenger location, the area-limited service is left out of the registry.
        assertNull(component.superAppServices.findService(2))
    }
}
