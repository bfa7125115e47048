package homepager.interactor

import android.net.Uri
import android.os.Looper
import app.drawable.IdResources
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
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
import pn.HomePagerTabNavigator

/**
 * The home's feature coordinator as the home pager starts it: once the home pager is created, the
 * stories' and the profile's features hand their deep links to the home, so a story link that
 * reaches the home is taken by the stories, and the wallet's link opens the top-up.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagerFeaturesTest {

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
    fun stopServer() = runCatching { server.stop() }.let { }

    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun aStoryLinkReachingTheHomeIsTakenByTheStories() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).setup().get()
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        // the home pager fetches its content from the server as it is created
        idleUntil { interactor.superappContentUseCase.superappContent != null }
        val storyLink = Uri.parse("https://link.mobility.example/?superapp_service=story")

        interactor.superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, storyLink.toString())
        idleUntil { interactor.storyApi.pendingDeepLinkFlow().value != null }

        assertEquals(storyLink, interactor.storyApi.pendingDeepLinkFlow().value)
    }

    @Test
    fun theWalletLinkReachingTheHomeOpensTheTopUp() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).setup().get()
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        idleUntil { interactor.superappContentUseCase.superappContent != null }
        val navigation = interactor.router!!.navigationController!!

        interactor.superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, "rideapp://open/services/wallet")
        idleUntil { navigation.currentDestination?.id == IdResources.topUpController }

        assertEquals(IdResources.topUpController, navigation.currentDestination?.id)
    }
}
