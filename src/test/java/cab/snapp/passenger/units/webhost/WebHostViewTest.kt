package cab.snapp.passenger.units.webhost

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import cab.tallano.passenger.units.super_app.pwa.PwaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The web host and older PWA units: each unit's layout holds the view that binds its page, loading indicator
 * and top bar, and the top bar hides when the unit's arguments say so.
 */
@RunWith(RobolectricTestRunner::class)
class WebHostViewTest {

    @Test
    fun theWebUnitsBindTheirPageAndTopBar() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = screen.also { it.get().setTheme(R.style.Theme_Passenger) }.setup().get()
        try {
            val host = LayoutInflater.from(activity).inflate(WebHostController().layout, null) as WebHostView
            assertNotNull(host.tallanoLoading)
            assertEquals(View.GONE, host.webView.visibility)
            assertEquals(View.VISIBLE, host.topBar.visibility)

            val pwa = LayoutInflater.from(activity).inflate(R.layout.view_pwa, null) as PwaView
            pwa.changeTopBarVisibility(true)
            assertEquals(View.GONE, pwa.findViewById<View>(R.id.view_pwa_toolbar)!!.visibility)
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
