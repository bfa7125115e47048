package cab.snapp.passenger.units.map_feedback

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cab.snapp.passenger.units.credit_wallet_pwa.CreditWalletPWAView
import cab.tallano.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The map feedback and credit wallet web units: each unit's layout (its controller's getLayout) holds the view that
 * binds its web page and loading indicator, the page hidden until it says it is ready.
 */
@RunWith(RobolectricTestRunner::class)
class ObvoToHostViewTest {

    @Test
    fun theWebUnitsBindTheirPageAndLoading() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = screen.also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        try {
            val feedback = LayoutInflater.from(activity).inflate(ObvoToHostController().layout, null) as ObvoToHostView
            assertNotNull(feedback.tallanoLoading)
            assertEquals(View.GONE, feedback.webView.visibility)

            val wallet = LayoutInflater.from(activity).inflate(cab.snapp.passenger.units.credit_wallet_pwa.CreditWalletPWAController().layout, null)
            assertNotNull((wallet as CreditWalletPWAView).findViewById<View>(R.id.view_credit_wallet_webview))
            assertNotNull(wallet.findViewById<View>(R.id.view_credit_wallet_progressbar))
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
