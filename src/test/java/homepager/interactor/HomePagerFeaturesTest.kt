package homepager.interactor

import android.net.Uri
import android.os.Looper
import app.drawable.IdResources
import app.profile3.ProfileStateManager
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.data.ServiceActionType
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import superapp.model.WhatsNewUpdateState
import testing.settleTheTopUp

/**
 * The home's feature coordinator as the home pager starts it: once the home pager is created, the
 * stories' and the profile's features hand their deep links to the home, so a story link that
 * reaches the home is taken by the stories, the wallet's link opens the top-up, the passkey's its creation
 * and the messages' the message centre.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagerFeaturesTest {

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
        settleTheTopUp()
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        runCatching { server.stop() }.let { }
    }

    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun aStoryLinkReachingTheHomeIsTakenByTheStories() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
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
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        idleUntil { interactor.superappContentUseCase.superappContent != null }
        val navigation = interactor.router!!.navigationController!!

        interactor.superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, "rideapp://open/services/wallet")
        idleUntil { navigation.currentDestination?.id == IdResources.topUpController }

        assertEquals(IdResources.topUpController, navigation.currentDestination?.id)
    }

    @Test
    fun thePasskeyLinkReachingTheHomeOpensThePasskeyCreation() {
        server.config.setSwitch("passkeyEnabled", true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        idleUntil { interactor.superappContentUseCase.superappContent != null }
        val navigation = interactor.router!!.navigationController!!

        // the passenger has no passkey on this phone yet
        interactor.superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, "rideapp://open/services/passkey")
        idleUntil { navigation.currentDestination?.id == R.id.createPasskeyController }

        assertEquals(R.id.createPasskeyController, navigation.currentDestination?.id)
    }

    @Test
    fun theMessagesLinkReachingTheHomeOpensTheMessageCentre() {
        server.config.setSwitch("isMessageCenterAvailable", true)
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        idleUntil { interactor.superappContentUseCase.superappContent != null }
        val navigation = interactor.router!!.navigationController!!

        interactor.superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, "rideapp://open/services/messages")
        idleUntil { navigation.currentDestination?.id == R.id.messageCenterController }

        assertEquals(R.id.messageCenterController, navigation.currentDestination?.id)
    }

    /** The location popup is showing and the passenger denies the location: the popup is no longer showing, so the next can come. */
    @Test
    fun aDeniedLocationLeavesNoPopupShowing() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        idleUntil { interactor.superappContentUseCase.superappContent != null }
        interactor.updateSuperAppPopupShowing(WhatsNewUpdateState.LocationEvent)

        interactor.onLocationDenied()
        idleUntil { !interactor.superAppPopupStateApi.isPopupShowing().value }

        assertEquals(false, interactor.superAppPopupStateApi.isPopupShowing().value)
    }
}
