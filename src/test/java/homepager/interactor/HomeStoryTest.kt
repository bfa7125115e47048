/*
 * Puts one story on the fake server and simulates a GPS fix with location permission and GPS
 * enabled, all before the home is built. The location service is refreshed with a view that grants
 * at once. The test draws the home's frames until the story icon shows a clickable semantics node,
 * then clicks it. It picks the StoryActivity intent out of everything the home started and builds
 * the story from it. It then draws until the close button exists and the screen's centre is
 * coloured, and clicks close. Compose content is reached through merged semantics nodes gathered
 * from the view tree, and native graphics mode lets drawing yield real pixels.
 */
package homepager.interactor

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.location.LocationPermissionView
import app.resources12.R
import app.resources6.NavIds
import app.ui.extensions.PermissionCallback
import cab.tallano.passenger.BaseApplication
import cab.tallano.superapp.app.StoryActivity
import cab.tallano.superapp.app.SuperAppActivity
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
import org.robolectric.annotation.GraphicsMode
import testing.settleUntil

/**
 * A story near the passenger, from the replacement story server: the home's header shows the story icon, a touch
 * on it opens the story with its picture, and the story's close button brings the passenger back to the home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeStoryTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    /**
     * Answers every permission question as granted: the callback's onPermissionGranted runs at
     * once, no rationale is asked for and resolution requests are ignored.
     */
    private val grantedView = object : LocationPermissionView {
        override fun getLocationPermission(locationPermissionCallback: PermissionCallback) = locationPermissionCallback.onPermissionGranted()
        override fun hasLocationPermissionGranted() = true
        override fun handleResolutionForResultOfLocation(e: Exception, requestCode: Int) = Unit
        override fun shouldShowRequestPermissionRationaleOfLocation() = false
        override fun isFinishing() = false
    }

    @Before
    fun signInInTehran() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.stories.addStory("tehran-1", "IMAGE", null, 35.70, 51.40, 30.0)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.69; longitude = 51.39; time = System.currentTimeMillis(); accuracy = 5f
        })
        app.locationService().refreshLocation(grantedView, true)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        // runCatching keeps a failing server stop from failing the test; the empty let just
        // discards the Result.
        runCatching { server.stop() }.let { }
    }

    /**
     * Walks the views depth-first: a Compose root returns all its merged semantics nodes and is
     * not descended further, a ViewGroup joins its children's lists in order, and any other view
     * adds nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws [view]'s frames while the device runs, so that Compose lays out and the pictures load, until [done] holds. */
    private fun drawUntil(view: View, done: () -> Boolean) = settleUntil {
        // Drawing waits for a non-zero width because Bitmap.createBitmap throws on a zero size;
        // each pass draws into a fresh bitmap of the view's size.
        if (view.width > 0) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        done()
    }

    @Test
    fun theHeadersStoryOpensTheStoryAndItsCloseReturnsHome() {
        val home = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val storyIcon = home.findViewById<View>(NavIds.story_compose_view)!!
        drawUntil(home.window.decorView) { storyIcon.isShown && nodes(storyIcon).any { SemanticsActions.OnClick in it.config } }

        // The click is made by invoking the node's OnClick semantics action directly rather than
        // by a touch event.
        nodes(storyIcon).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // the home may start other pages meanwhile (a location setting's page under a slow start): the story's intent is looked for among them
        var opened: Intent? = null
        drawUntil(home.window.decorView) {
            // generateSequence keeps taking started intents off the queue until it is empty or a
            // StoryActivity one turns up; intents passed over on the way are dropped.
            opened = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == StoryActivity::class.java.name }
            opened != null
        }
        assertEquals(StoryActivity::class.java.name, opened?.component?.className)

        val story = Robolectric.buildActivity(StoryActivity::class.java, opened).also { screens += it }.setup().get()
        // opened over the home, the story is not its task's root
        shadowOf(story).setIsTaskRoot(false)
        val close = app.getString(R.string.story_content_description_close)
        // ContentDescription holds a list of strings, so the check asks whether the close label
        // equals one of them, not whether it is a substring.
        fun closeButton() = nodes(story.window.decorView).firstOrNull {
            SemanticsProperties.ContentDescription in it.config && close in it.config[SemanticsProperties.ContentDescription]
        }
        // the story's picture has come from the server: the story shows its colour (the screen's ground has none)
        fun centre(): Int = story.window.decorView.let { screen ->
            Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }.getPixel(screen.width / 2, screen.height / 2)
        }
        // Saturation is the second HSV component: pure red gives 1.0 and counts as coloured, while
        // white, grey or black give 0 and do not; the width check keeps centre from building a
        // zero-size bitmap.
        fun coloured() = story.window.decorView.width > 0 && FloatArray(3).also { android.graphics.Color.colorToHSV(centre(), it) }[1] > 0.3f
        drawUntil(story.window.decorView) { closeButton() != null && coloured() }
        assertTrue(coloured())
        // The labelled node may not carry the click itself, so the walk climbs from it through its
        // parents to the first node with OnClick; first throws if none has one or if no close
        // button was found.
        generateSequence(closeButton()) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(story.isFinishing)
    }
}
