/*
 * Hosts the super-app navigation graph in a bare AppCompatActivity, with no server or sign-in, and
 * drives the pro payment result page through deep links alone. It opens the success link and
 * checks the title and destination, then uses close to go back to homeNavHost. Finally it opens
 * the failure link, under another scheme and with an order id, and checks the failed title.
 */
package cab.tallano.superapp.pro.impl.payment.presentation

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.settleUntil

/** The pro payment's result page, opened by the result link that the pro payment hands to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WelreDorPaymentResultControllerTest {

    private lateinit var screen: ActivityController<AppCompatActivity>

    @After
    fun stop() {
        screen.pause().stop().destroy()
    }

    @Test
    fun theResultLinkShowsThePaymentsResultAndCloseGoesBack() {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, so views inflated later resolve the
        // app's theme attributes.
        screen.get().setTheme(R.style.Theme_Passenger)
        val activity = screen.setup().get()
        // The container gets the id the graph host is added into; commitNow attaches the
        // NavHostFragment at once, so findNavController on that view finds its controller right
        // away.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .commitNow()
        val navigation: NavController = Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
        val title = { activity.findViewById<TextView>(R.id.title)?.text?.toString() }

        navigation.navigate(Uri.parse("mobility://open/services/pro/payment/success"))
        settleUntil { title() == activity.getString(R.string.tallano_pro_payment_success_title) }
        assertEquals(activity.getString(R.string.tallano_pro_payment_success_title), title())
        assertEquals(R.id.welreDorPaymentResult, navigation.currentDestination?.id)

        // Close leaves the result page, and the check below expects homeNavHost as the destination
        // afterwards.
        activity.findViewById<View>(R.id.close)!!.performClick()
        settleUntil { navigation.currentDestination?.id == R.id.homeNavHost }
        assertEquals(R.id.homeNavHost, navigation.currentDestination?.id)

        // The failure link uses a different scheme and carries order_id as a query, yet still
        // resolves to the result page.
        navigation.navigate(Uri.parse("exampleapp://open/services/pro/payment/failed?order_id=order-7"))
        settleUntil { title() == activity.getString(R.string.tallano_pro_payment_failed_title) }
        assertEquals(activity.getString(R.string.tallano_pro_payment_failed_title), title())
    }
}
