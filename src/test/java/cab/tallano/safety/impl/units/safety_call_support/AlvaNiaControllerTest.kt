/*
 * Checks that the safety centre's support row leads to call support and that its support button
 * starts a dial of the configured support number. A local ApiServer holds one passenger, a
 * switched-on call-support flag and the support number, and the app fetches this config before any
 * screen opens. The test hosts the over-the-map navigation graph in a bare AppCompatActivity and
 * goes straight to the safety centre. It then taps through to call support, registers a dialer for
 * the expected dial intent, and compares the started activity's data with that intent.
 */
package cab.tallano.safety.impl.units.safety_call_support

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class AlvaNiaControllerTest {

    /**
     * Every activity controller the test builds is kept here so that stop can take each one down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: AppCompatActivity
    private val app get() = BaseApplication.get()

    /** "passenger-1", the config turning call support on and giving the support centre's number. */
    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.setSwitch("isCallSupportAvailable", true)
        server.config.callCenterNumber = "02100000000"
        // The fetch runs after the switch and the number are set, so the fetched config carries
        // both; blockingFirst holds the test until the first result arrives.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
    }

    @After
    fun stop() {
        // Each screen goes through pause, stop and destroy before the server is stopped.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * A view that is missing gives false instead of throwing, so this can be polled before the
     * view exists.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /** The safety centre's support row opens call support, whose support button dials the support centre. */
    @Test
    fun theSafetyCentresSupportRowOpensCallSupportWhichDialsTheSupportCentre() {
        // The theme is set on the activity before setup runs its creation, so views are inflated
        // with it.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.apply { get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        // commitNow attaches the NavHostFragment at once, so findNavController below can find its
        // controller from the container view.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.over_the_map_navigation))
            .commitNow()
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_talviViaController)
        settleUntil { shown(R.id.callSupport) }

        activity.findViewById<View>(R.id.callSupport)!!.performClick()
        settleUntil { shown(R.id.callTallanoSupport) }
        // Only the destination is checked here, which confirms that the tap navigated within the
        // same graph.
        assertEquals(R.id.alvaNiaController, overTheMap.currentDestination?.id)

        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:02100000000"))
        // The shadow package manager gets a handler for this exact tel intent.
        shadowOf(activity.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        activity.findViewById<View>(R.id.callTallanoSupport)!!.performClick()
        val started = shadowOf(app)
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity below then takes
        // it.
        settleUntil { started.peekNextStartedActivity() != null }
        // Only the data URI is compared; the intent's action is not checked.
        assertEquals(dial.data, started.nextStartedActivity?.data)
    }
}
