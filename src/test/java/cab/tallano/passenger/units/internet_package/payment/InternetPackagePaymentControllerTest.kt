package cab.tallano.passenger.units.internet_package.payment

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import cab.snapp.passenger.data.models.internet.InternetPackage
import cab.snapp.passenger.data.models.internet.SubmitInternetPackageResponse
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.passenger.data.models.charge.SIMChargeOperator
import cab.tallano.passenger.data.models.charge.SIMType
import com.google.gson.Gson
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

/** The internet package's payment over the super-app's map graph, with the package's submit as its selection hands it on. */
@RunWith(RobolectricTestRunner::class)
class InternetPackagePaymentControllerTest {

    private val app = BaseApplication.get()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @After
    fun stopServer() = server.stop()

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aPackageIsBoughtFromTheApWallet() {
        server.payments.setWallet("passenger-1", 0, apCredit = 30_000, apRegistration = 1)
        val submitted = Gson().fromJson(server.charges.submit("passenger-1", "09351234567", 20_000), SubmitInternetPackageResponse::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.activity_base_over_the_map_container_view })
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.activity_base_over_the_map_container_view, NavHostFragment.create(R.xml.super_app_navigation))
            .commitNow()
        Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!)
            .navigate(R.id.internetPackagePaymentController, Bundle().apply {
                putString("phone_number", "09351234567")
                putParcelable("operator", SIMChargeOperator(1, "MCI", "", Color.BLUE))
                putParcelable("sim_type", SIMType("prepaid"))
                putParcelable("selected_package", InternetPackage().apply {
                    volumeSize = 5f
                    displayVolumeType = "GB"
                    displayDuration = "30 days"
                    packageAmount = 20_000
                })
                putParcelable("internet_package_response", submitted)
                putBoolean("is_quick_charge", false)
            })
        settle { activity.findViewById<View>(R.id.confirm_btn) != null }
        assertEquals("5 GB", activity.findViewById<TextView>(R.id.quick_pay_payment_volume_tv)!!.text.toString())
        assertEquals("Pay from AP wallet", activity.findViewById<TextView>(R.id.confirm_btn)!!.text.toString())

        activity.findViewById<View>(R.id.confirm_btn)!!.performClick()
        settle { activity.findViewById<View>(R.id.success_payment_view)!!.visibility == View.VISIBLE }

        assertTrue(activity.findViewById<TextView>(R.id.message_tv)!!.text.toString().contains("09351234567"))
        assertTrue(server.charges.isPaid(submitted.invoiceId))
        assertEquals(30_000L - 21_800L, server.payments.apWallet("passenger-1"))
    }
}
