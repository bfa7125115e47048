/*
 * Drives StoryActivity end to end under Robolectric with native graphics. Each test signs in an
 * account and grants location. It simulates a GPS fix near the story's coordinates and refreshes
 * the location service. It then publishes a story and its call-to-action settings on the local
 * ApiServer. The Compose UI is read through the semantics nodes of each RootForTest in the window.
 * await loops over looper time, real sleeps and forced draws until the wanted text, intent or node
 * appears. The tests cover a link tap opening the super-app and finishing the screen, a share that
 * starts a chooser with an image and a link, a data story's caption, and a layout with only the
 * share button when the link has no target.
 */
package cab.tallano.superapp.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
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
import app.ui.extensions.PermissionCallback
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.BaseApplication
import java.io.File
import java.time.Duration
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

/**
 * A story on the story screen: a data story's caption, and, once its image has loaded, its calls to
 * action: a link opens where it points, and a share sends the story as shown, as an image with the
 * story's link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryCtaTest {

    /**
     * The controllers are kept so stopServer can destroy every story screen before it idles the
     * looper.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    /**
     * A LocationPermissionView that reports permission as held and grants it at once, so
     * refreshLocation goes ahead without a prompt.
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
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both location permissions are granted and the GPS provider is enabled. Then a single fix
        // is simulated, carrying the current time and 5 m accuracy.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.69; longitude = 51.39; time = System.currentTimeMillis(); accuracy = 5f
        })
        // Refreshing with the granted view gives the location service this fix before any story
        // screen is started.
        app.locationService().refreshLocation(grantedView, true)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test and Compose's main dispatcher stalls
        shadowOf(Looper.getMainLooper()).idle()
        // A failing stop is caught and discarded, so teardown does not throw.
        runCatching { server.stop() }.let { }
    }

    /** A story near the passenger, its picture a file on the device. */
    private fun publishStory(id: String, style: String, vararg ctas: Triple<String, String?, String?>, kind: String = "IMAGE") {
        // The picture is a 90 by 160 solid blue PNG in filesDir. Its file URI is what the server
        // hands out, and the blue is checked later at the centre of the shared image.
        val image = File(app.filesDir, "$id.png")
        image.outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The story's coordinates sit close to the fix simulated in setup.
        server.stories.addStory(id, kind, Uri.fromFile(image).toString(), 35.70, 51.40, 30.0)
        // The triples are passed on as given. In these tests the first element is the kind (LINK
        // or SHARE), the second the label, and the third the link.
        server.stories.setCtas(id, style, *ctas)
    }

    /**
     * Recursion stops at each RootForTest and collects its merged semantics nodes. Other view
     * groups are descended into, and plain views add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The Text property holds a list of annotated strings. A node without that property gives an
     * empty list.
     */
    private fun SemanticsNode.texts() =
        if (SemanticsProperties.Text in config) config[SemanticsProperties.Text].map { it.text } else emptyList()

    /**
     * Lists every text shown by every Compose root in the window.
     */
    private fun shown(activity: StoryActivity) = nodes(activity.window.decorView).flatMap { it.texts() }

    /** Lets the device run (the main looper, the network, the image loader) and draw its frames until [found] gives a value. */
    private fun <T> await(activity: StoryActivity, what: String, found: () -> T?): T {
        val screen = activity.window.decorView
        // There are up to 200 rounds of 50 ms looper time plus a 50 ms real sleep, about 10 s of
        // each, before the test fails naming what. The real sleep leaves time to threads off the
        // main looper. Drawing the decor view once it has a width lets work tied to frames run.
        repeat(200) {
            // This returns from await itself, a non-local return out of the inline repeat, with
            // the first non-null value.
            found()?.let { return it }
            // The width check avoids a zero-sized bitmap, which createBitmap rejects.
            if (screen.width > 0) screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        throw AssertionError("$what did not happen")
    }

    /**
     * Waits for a node whose texts include the given text, then invokes its OnClick action
     * directly rather than sending a touch. The !! fails if the node has no click action.
     */
    private fun tap(activity: StoryActivity, text: String) =
        await(activity, "\"$text\" shown") { nodes(activity.window.decorView).firstOrNull { text in it.texts() } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aStoryLinkOpensWhereItPointsAndTheStoryCloses() {
        publishStory("tehran-taxi", "LINK_STYLE", Triple("LINK", "Book a taxi", "tallano://open/services?superapp_service=2"))
        val activity = Robolectric.buildActivity(StoryActivity::class.java).also { screens += it }.setup().get()

        tap(activity, "Book a taxi")

        // Only the data URIs are compared: the one started by the story against the one the
        // navigator's super-app intent carries.
        assertEquals(TallanoNavigator(app.packageName).getSuperAppIntent().data, shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aShareSendsTheStoryAsAnImageWithItsLink() {
        publishStory("tehran-metro", "SHARE_STYLE", Triple("SHARE", null, null))
        val activity = Robolectric.buildActivity(StoryActivity::class.java).also { screens += it }.setup().get()

        // The share label is read from resources, so the test follows the string rather than a
        // literal.
        tap(activity, app.getString(R.string.story_share))
        // Each poll takes the next started intent off the queue and keeps it only if it is a
        // chooser. The intent being shared is the chooser's EXTRA_INTENT.
        val sent = await(activity, "the share") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
            .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

        assertEquals("image/*", sent.type)
        val image = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream URI goes through the file provider whose authority is built from the package
        // name.
        assertEquals("${app.packageName}.provider", image.authority)
        assertTrue(image.path!!.endsWith("/tehran-metro.png"))
        // The story as shown: its picture at the centre of the image sent.
        val sentImage = File(app.cacheDir, "stories/tehran-metro.png").inputStream().use { BitmapFactory.decodeStream(it) }
        // Blue at the centre pixel shows the story picture is drawn at the centre of the image
        // sent.
        assertEquals(Color.BLUE, sentImage.getPixel(sentImage.width / 2, sentImage.height / 2))
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=tehran-metro&utm_campaign=app_story_share"))
        // The story's buttons come back once the share is sent.
        await(activity, "the share button back") { shown(activity).firstOrNull { it == app.getString(R.string.story_share) } }
    }

    @Test
    fun aDataStoryShowsItsCaptionOverItsPicture() {
        // No CTAs are passed and the style is UNKNOWN. The caption set next, with BOTTOM as its
        // placement, is what the screen must show.
        publishStory("tehran-rides", "UNKNOWN", kind = "DATA")
        server.stories.setCaption("tehran-rides", "You rode 42 km this month", "BOTTOM")
        val activity = Robolectric.buildActivity(StoryActivity::class.java).also { screens += it }.setup().get()

        // Passing means the caption text reached a Compose semantics node.
        await(activity, "the caption") { shown(activity).firstOrNull { it == "You rode 42 km this month" } }
    }

    @Test
    fun aLinkAndShareStoryWithoutALinkOffersOnlyTheShareButton() {
        // One SHARE entry and one LINK entry whose link is null.
        publishStory("tehran-bus", "LINK_AND_SHARE_STYLE", Triple("SHARE", null, null), Triple("LINK", "Bus lines", null))
        val activity = Robolectric.buildActivity(StoryActivity::class.java).also { screens += it }.setup().get()

        await(activity, "the share button") { shown(activity).firstOrNull { it == app.getString(R.string.story_share) } }
        // This check runs after the share button has appeared, so the buttons have been laid out
        // by then, and the link's label is not among them.
        assertEquals(emptyList<String>(), shown(activity).filter { it == "Bus lines" })
    }
}
