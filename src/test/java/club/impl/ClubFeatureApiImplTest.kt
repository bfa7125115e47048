/*
 * Checks the club feature built by the super-app component against a local API server that can
 * switch the club tab in the home content. Each step fetches content through the use case of an
 * injected HomePagerInteractor, then sends the before-update tab event, after which the deeplink
 * registry's answer for the club link is checked. The after-update event then puts one tab update
 * in the tab manager's replay cache. Points earned on the server are expected on clubApi.
 */
package club.impl

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.homepager.SuperAppTab
import homepager.interactor.HomePagerInteractor
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pritatix.di.SuperAppComponentImpl

/**
 * The club's feature as the super-app component makes it for the feature coordinator: the home
 * takes the club's links only while the home's content has the club on, and the club's tab gets
 * its title once the points are fetched.
 */
@RunWith(RobolectricTestRunner::class)
class ClubFeatureApiImplTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // The 40 points earned here are the 40L the test expects in clubApi.points.
        server.club.earn("passenger-1", 40, "Ride to Tajrish")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theClubsLinksAndTabTitleWhileTheClubIsOn() = runBlocking {
        val component = app.superAppComponent() as SuperAppComponentImpl
        val interactor = HomePagerInteractor()
        // Injection fills the interactor's use case from the same component whose club feature is
        // tested.
        component.inject(interactor)
        val clubLink = "tallano://open/services/club"

        server.homeContent.clubTab = false
        // collect() with no action runs the flow to completion, so the new content is in place
        // before the event below reads it.
        interactor.superappContentUseCase.fetchContent().collect()
        component.clubFeatureApi.onEvent("home_tabs_before_update")
        assertFalse(component.deeplinkHandlerRegistry.canHandleDeeplink(clubLink))

        server.homeContent.clubTab = true
        interactor.superappContentUseCase.fetchContent().collect()
        component.clubFeatureApi.onEvent("home_tabs_before_update")
        assertTrue(component.deeplinkHandlerRegistry.canHandleDeeplink(clubLink))

        component.clubFeatureApi.onEvent("home_tabs_after_updated")
        // Up to 100 rounds: each runs the main looper, and rounds before the replay cache fills
        // also sleep 50 ms, so the wait stays near 5 seconds at most.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (component.tabManager.updateTabItemSubject.replayCache.isNotEmpty()) return@repeat
            Thread.sleep(50)
        }
        // single() fails unless exactly one update was replayed.
        val update = component.tabManager.updateTabItemSubject.replayCache.single()
        assertEquals(SuperAppTab.LOYALTY, update.superAppTab)
        assertEquals(app.getString(R.string.super_app_bottom_nav_title_club), update.tabOption.title!!.getText(app))
        assertEquals(40L, component.clubApi.points)
    }
}
