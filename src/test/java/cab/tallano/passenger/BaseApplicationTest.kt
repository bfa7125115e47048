/*
 * Checks, under Robolectric, what the manifest's BaseApplication provides. Its static accessors
 * return the instance that ApplicationProvider gives, and its top activity follows the activities
 * as they are set up and destroyed. Its deep-link handler routes links through strategies that
 * feature apps register: a ride link is handled from app creation, and a super-app link only after
 * APP_CONFIG_READY is broadcast. The activities built in the last two tests are kept in screens
 * and destroyed after each test; the first test takes down its own.
 */
package cab.tallano.passenger

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cab.tallano.cab.activities.RootActivity
import cab.tallano.core.navigation.TallanoNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    /**
     * Controllers that the teardown pauses, stops and destroys.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun theManifestsApplicationStartsAndFollowsTheActivityInFront() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        // Both static accessors must return the same instance that the test framework created.
        assertSame(app, BaseApplication.get())
        assertSame(app, BaseApplication.getContext())

        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(app, BaseApplication.get(first.get()))
        // An activity that has been set up becomes the top activity.
        assertSame(first.get(), BaseApplication.getTopActivity())
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The newer activity takes over as top.
        assertSame(second.get(), BaseApplication.getTopActivity())

        // an activity that is destroyed while another is in front leaves the front one in place
        first.pause().stop().destroy()
        assertSame(second.get(), BaseApplication.getTopActivity())
        second.pause().stop().destroy()
        // With no activity left, the top is null.
        assertNull(BaseApplication.getTopActivity())
    }

    @Test
    fun theAppsCreationHandsTheRideLinksToTheRouter() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { screens += it }.setup().get()

        // the ride's feature app added its strategy on APP_CREATED: a ride link opens the cab and is kept for its main unit
        assertFalse(app.deepLinkHandler().handleDeepLink(Uri.parse("examplecab://open/wallet"), activity))
        assertTrue(app.deepLinkHandler().handleDeepLink(Uri.parse("examplecab://open/main/ride?data=x"), activity))
        // The handled link is kept on the cab strategy, unchanged.
        assertEquals(app.cabDeepLinkStrategy().deepLink, Uri.parse("examplecab://open/main/ride?data=x"))
        val opened = shadowOf(activity).nextStartedActivity
        // The started intent carries the same data as the navigator's cab intent.
        assertEquals(TallanoNavigator(app.packageName).getCabIntent().data, opened.data)
        // the manifest gives that intent the ride screen
        assertEquals(RootActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
    }

    @Test
    fun theSuperAppsLinksReachTheRouterOnceTheConfigIsReady() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { screens += it }.setup().get()
        val link = Uri.parse("exampleapp://open/services/club")

        // the super-app's feature app adds its strategy when the config is ready: its links open the super-app
        assertFalse(app.deepLinkHandler().handleDeepLink(link, activity))
        app.featureAppManager().broadcastAppEvent("APP_CONFIG_READY")
        assertTrue(app.deepLinkHandler().handleDeepLink(link, activity))
        // Once handled, the link starts an intent that carries the super-app intent's data.
        assertEquals(TallanoNavigator(app.packageName).getSuperAppIntent().data, shadowOf(activity).nextStartedActivity.data)
    }
}
