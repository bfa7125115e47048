/*
 * Checks HomePagerInteractor's notification use case and its pro entry against notifications
 * raised on the replacement server. The interactor is injected from the super-app component. Each
 * test raises a notification and calls refresh, then waits up to 5 s for the badge flow to emit
 * the expected value.
 */
package app.superapp.usecase

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.jsbridge.WebViewLauncher
import app.navigation.Destination
import cab.tallano.passenger.BaseApplication
import homepager.interactor.HomePagerInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pritatix.di.SuperAppComponentImpl

/**
 * The home header's badges: the side menu's (new messages) and the pro one (a subscription about
 * to expire), from the passenger's notifications on the server; opening pro marks its one read.
 */
@RunWith(RobolectricTestRunner::class)
class SideMenuNotificationUseCaseTest {

    /**
     * Activities built by a test, torn down in stopServer before the server stops.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * The cast to SuperAppComponentImpl reaches the inject method that fills the interactor's
     * fields.
     */
    private fun homePager() = HomePagerInteractor().also { (app.superAppComponent() as SuperAppComponentImpl).inject(it) }

    @Test
    fun aNewMessageBadgesTheSideMenuAndNotPro() = runBlocking {
        server.notifications.notify("passenger-1", "messagecenter-newmessage")
        val notifications = homePager().notificationUseCase

        notifications.refresh()

        // first { it } waits for the first true emission, with withTimeout bounding the wait; the
        // pro badge is read with plain first(), so the check takes the first value the flow emits.
        assertTrue(withTimeout(5_000) { notifications.hasSideNotification().first { it } })
        assertFalse(notifications.hasProNotification().first())
    }

    @Test
    fun openingProOpensItsWebAppAndClearsItsBadge() = runBlocking {
        server.notifications.notify("passenger-1", "pro-expiration")
        val interactor = homePager()
        interactor.notificationUseCase.refresh()
        assertTrue(withTimeout(5_000) { interactor.notificationUseCase.hasProNotification().first { it } })
        val activity = Robolectric.buildActivity(Activity::class.java).also { screens += it }.setup().get()

        // Routing to pro with a Pwa destination is expected to start a web view activity from this
        // activity, carrying pro's address in the URL extra.
        interactor.proApi.routeToWelreDor(Destination.Pwa(activity))

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("https://pro.rides.example/", opened.getStringExtra(WebViewLauncher.TALLANO_WEB_VIEW_URL))
        // Opening pro must clear its badge; the test waits for that the same way it waited for the
        // badge to appear.
        assertFalse(withTimeout(5_000) { interactor.notificationUseCase.hasProNotification().first { !it } })
    }
}
