/*
 * Drives the story screen under Robolectric against a local ApiServer. Setup signs an account in,
 * registers one two-option quiz on the server, and feeds the location shadow a GPS fix 0.01
 * degrees from the quiz's point. It then has the location service refresh through a view that
 * grants every check. Each test builds StoryActivity, polls its Compose semantics tree for texts
 * and clicks option nodes through their OnClick action. Built activities are kept in screens so
 * teardown can close them before it drains the main looper and stops the server.
 */
package cab.tallano.superapp.app

import android.Manifest
import android.content.Context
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
import app.ui.extensions.PermissionCallback
import cab.tallano.passenger.BaseApplication
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A quiz story on the story screen, from the replacement story server around the passenger's fix:
 * the question and its options show over the story, and a picked option is answered by the server
 * and its answer shown.
 */
@RunWith(RobolectricTestRunner::class)
class StoryQuizTest {

    /**
     * Every activity a test builds is added here, so teardown can run it through pause, stop and
     * destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    /**
     * A permission view that answers every check as granted: the request callback fires at once,
     * no rationale is wanted and resolution failures are ignored, so refreshLocation goes ahead
     * without any dialog.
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
        // The account is created before any screen is built; getOrThrow fails setup at once if
        // creation fails.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Each option key maps to its label and the answer the server returns for it; the tests
        // pick option a's label and look for its answer.
        server.stories.addQuiz("tehran-quiz", 35.70, 51.40, 30.0, "Which line runs north?",
            mapOf("a" to ("Line 1" to "Right: line 1 runs north"), "b" to ("Line 4" to "Line 4 runs east")))
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The permissions, the location switch and the GPS provider are all enabled before the fix
        // is simulated, so the shadow manager has an enabled provider to report it from.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The fix sits 0.01 degrees south and west of the quiz's point, stamped with the
            // current time and 5 m accuracy.
            latitude = 35.69; longitude = 51.39; time = System.currentTimeMillis(); accuracy = 5f
        })
        // Asks for a fresh fix now, through the always-granting view, so a position exists before
        // StoryActivity is built.
        app.locationService().refreshLocation(grantedView, true)
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test and Compose's main dispatcher stalls
        shadowOf(Looper.getMainLooper()).idle()
        // A failure to stop the server is swallowed, so it cannot fail a test whose assertions
        // already passed.
        runCatching { server.stop() }.let { }
    }

    /**
     * Collects the semantics nodes of every Compose root under the view, recursing through view
     * groups. With merging on, a clickable node carries its children's texts, so the node found by
     * a label is the one that takes the click.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns an empty list when the node has no Text property, because reading a missing key from
     * the configuration throws.
     */
    private fun SemanticsNode.texts() =
        if (SemanticsProperties.Text in config) config[SemanticsProperties.Text].map { it.text } else emptyList()

    /** Lets the device run (the main looper, the network) until a node shows the text. */
    private fun awaitText(activity: StoryActivity, text: String): SemanticsNode {
        // Up to 200 rounds, each advancing the main looper 50 ms and sleeping 50 ms of real time
        // for the network threads: about 10 seconds of each before giving up.
        repeat(200) {
            // Checked before any waiting, so text already on screen costs nothing.
            nodes(activity.window.decorView).firstOrNull { text in it.texts() }?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // The failure lists every text on screen, to show what appeared instead.
        throw AssertionError("\"$text\" not shown; shown: ${nodes(activity.window.decorView).flatMap { it.texts() }}")
    }

    @Test
    fun aQuizStoryShowsItsQuestionAndAPickedOptionGetsTheServersAnswer() {
        // The controller is recorded before setup, so teardown closes it even if setup or a later
        // step fails.
        val activity = Robolectric.buildActivity(StoryActivity::class.java).also { screens += it }.setup().get()

        awaitText(activity, "Which line runs north?")
        awaitText(activity, "Line 4")
        val option = awaitText(activity, "Line 1")
        // The click goes through the node's semantic action; a node with no click handler fails on
        // the non-null check.
        option.config[SemanticsActions.OnClick].action!!.invoke()

        // The node holding the answer has that answer as its only text.
        assertEquals(listOf("Right: line 1 runs north"), awaitText(activity, "Right: line 1 runs north").texts())
    }

    @Test
    fun oncePickedTheQuizTakesNoSecondOption() {
        val activity = Robolectric.buildActivity(StoryActivity::class.java).also { screens += it }.setup().get()

        awaitText(activity, "Line 1").config[SemanticsActions.OnClick].action!!.invoke()
        // Advances the main looper 50 ms, so the first pick's work starts before the second option
        // is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        awaitText(activity, "Line 4").config[SemanticsActions.OnClick].action!!.invoke()

        awaitText(activity, "Right: line 1 runs north")
        // The wrong option's answer appears nowhere on screen at the moment the first pick's
        // answer shows.
        assertEquals(emptyList<String>(), nodes(activity.window.decorView).flatMap { it.texts() }.filter { it == "Line 4 runs east" })
    }
}
