package cab.tallano.superapp.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The story screen as the home's header opens it, injected by the application's super-app
 * component: a story's link to a super-app service goes to the super-app, and the story closes.
 */
@RunWith(RobolectricTestRunner::class)
class StoryActivityTest {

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
        // the closing screen's last work runs now: left queued, it is dropped with the test and Compose's main dispatcher stalls
        shadowOf(Looper.getMainLooper()).idle()
        runCatching { server.stop() }.let { }
    }

    @Test
    fun aStoryLinkToAServiceOpensTheSuperAppAndClosesTheStory() {
        val activity = Robolectric.buildActivity(StoryActivity::class.java).also { screens += it }.setup().get()

        assertTrue(activity.handleDeepLink("tallano://open/services?superapp_service=2"))

        assertEquals(TallanoNavigator(app.packageName).getSuperAppIntent().data, shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }
}
