/*
 * Checks that TallanoTabLayout.addItems builds a custom view for each TabItemModel, which can be
 * found again by the model's tag, and that a badge shows only where a badge number is given. The
 * badge is a TextView whose background is a BadgeDrawable carrying the number as text. A model
 * without a number leaves its badge view gone.
 */
package cab.tallano.snappuikit.tab

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.badge.BadgeDrawable
import app.ixbefen.IdRes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TallanoTabLayoutTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun showsABadgeOnlyOnTheTabWithACount() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val tabs = TallanoTabLayout(activity)
        activity.setContentView(tabs)

        tabs.addItems(
            listOf(
                TallanoTabLayout.TabItemModel(title = "first", badgeNumber = 3, tag = "first"),
                TallanoTabLayout.TabItemModel(title = "second", tag = "second"),
            )
        )

        // findTabByTag finds the tab by the tag given in the model, and customView is the view
        // that addItems set for that tab.
        val first = tabs.findTabByTag("first")!!.customView!!
        val second = tabs.findTabByTag("second")!!.customView!!
        assertEquals("first", first.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        val badge = first.findViewById<TextView>(IdRes.tab_badge)!!
        assertEquals(View.VISIBLE, badge.visibility)
        // The number 3 reaches the drawable's config as the string "3".
        assertEquals("3", (badge.background as BadgeDrawable).config.text)
        assertEquals(View.GONE, second.findViewById<TextView>(IdRes.tab_badge)!!.visibility)
    }
}
