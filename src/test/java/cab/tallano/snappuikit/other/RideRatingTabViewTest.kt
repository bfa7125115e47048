/*
 * Builds a RideRatingTabView straight from the application context, with no activity, and checks
 * its title text and the count badge it finds inside the tab by id.
 */
package cab.tallano.snappuikit.other

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.resources2.StringResources
import cab.tallano.snappuikit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RideRatingTabViewTest {

    @Test
    fun showsItsTitleAndACountBadgeFromItsLayout() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val tab = RideRatingTabView(context)
        val badge = tab.findViewById<TextView>(R.id.view_ride_rating_tab_badge)!!

        // the number that the code-side id class holds names the string of that name (public.xml)
        tab.setText(StringResources.rating_amount_of_rates)
        // Confirms the id resolves to a string resource of that entry name before the tab's text
        // is compared with its string.
        assertEquals(context.resources.getResourceEntryName(StringResources.rating_amount_of_rates), "rating_amount_of_rates")
        assertEquals(context.getString(StringResources.rating_amount_of_rates), tab.text)

        tab.setBadge(3)
        tab.showBadge()
        assertEquals("3", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)
        // hideBadge uses GONE, so the badge takes no space.
        tab.hideBadge()
        assertEquals(View.GONE, badge.visibility)

        tab.setTextColor(R.color.dark_grey_blue)
        // Giving the tab a text colour leaves the badge's text white.
        assertEquals(Color.WHITE, badge.currentTextColor)
    }
}
