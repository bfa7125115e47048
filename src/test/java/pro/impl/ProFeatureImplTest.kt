/*
 * Checks pro's deep links through the home's deep-link registry. An empty registry refuses a pro
 * link. Firing the home-pager event on ProFeatureImpl registers pro's handler, built from the
 * component's deep-link factory and pro API. After that the registry accepts pro links but not
 * links for other services. Handling a link starts an activity whose intent carries the web view
 * URL built from the link.
 */
package pro.impl

import android.app.Activity
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.jsbridge.WebViewLauncher
import cab.tallano.passenger.BaseApplication
import deeplink6.DeeplinkHandlerImpl
import deeplink9.WelreDorDeeplinkHandler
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
 * Pro's deep links once the home pager is created: the home's deep-link registry hands a pro link
 * to pro, which opens its web app at the page the link names.
 */
@RunWith(RobolectricTestRunner::class)
class ProFeatureImplTest {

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

    @Test
    fun aProLinkOpensTheProWebAppAtItsPage() {
        val component = app.superAppComponent() as SuperAppComponentImpl
        // A new registry with no handlers, so the first handleDeepLink answers false.
        val registry = DeeplinkHandlerImpl()
        val activity = Robolectric.buildActivity(Activity::class.java).also { screens += it }.setup().get()
        val link = Uri.parse("https://link.mobility.example/?superapp_service=pro&history&utm_medium=side")
        assertFalse(registry.handleDeepLink(activity, link))

        // The feature registers its handler only when it receives this event, so every assertion
        // after this line depends on it.
        ProFeatureImpl(registry, WelreDorDeeplinkHandler(component.proDeepLinkFactory, component.proApi)).onEvent("home_pager_created")

        // The registry matches only the pro service, not every link that has a superapp_service
        // parameter.
        assertFalse(registry.canHandleDeeplink("https://link.mobility.example/?superapp_service=food"))
        assertTrue(registry.handleDeepLink(activity, link))
        // Robolectric records the intent that handling the link started, and nextStartedActivity
        // reads that intent.
        val opened = shadowOf(activity).nextStartedActivity
        // The link's bare history parameter becomes the page path of the web app's URL, and its
        // utm_medium is carried over as a query parameter.
        assertEquals("https://pro.rides.example/history?utm_medium=side", opened.getStringExtra(WebViewLauncher.TALLANO_WEB_VIEW_URL))
    }
}
