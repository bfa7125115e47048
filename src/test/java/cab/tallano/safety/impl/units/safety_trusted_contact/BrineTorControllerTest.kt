package cab.tallano.safety.impl.units.safety_trusted_contact

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import apiserver.ApiServer
import app.nointernet2.NoInternetDialogState
import cab.tallano.cab.activities.RootActivity
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.settleUntil

/** The trusted contacts page over the ride screen, when the safety service can't be reached. */
@RunWith(RobolectricTestRunner::class)
class BrineTorControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private val app get() = BaseApplication.get()

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** Without the safety service the page opens the no-internet dialog on the over-the-map graph. */
    @Test
    fun withoutTheServiceThePageOpensTheNoInternetDialog() {
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        settleUntil { activity.findViewById<View>(R.id.activity_base_over_the_map_container_view) != null }
        val overTheMap = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        server.stop()
        // the dialog's state is process-wide: an earlier test's screen, left without its server, may have set it
        NoInternetDialogState.isUnitShowing = false

        overTheMap.navigate(R.id.action_overTheMapEmptyController_to_brineTor)
        settleUntil { overTheMap.currentDestination?.id == R.id.noInternetController && (ShadowDialog.getLatestDialog() as? TallanoDialog2)?.isShowing == true }
        assertEquals("No internet connection",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title_tv)!!.text.toString())
        // the dialog's state is process-wide and outlives this test's activity
        NoInternetDialogState.isUnitShowing = false
    }
}
