/*
 * Checks that SuperAppTabItemMapper.updateTab builds the loyalty tab's item from a TabOption. The
 * title and badge come from the option. The icon and tag come from the tab itself. A real activity
 * supplies the string lookup.
 */
package pn

import androidx.appcompat.app.AppCompatActivity
import app.resources6.DrawableIds
import app.superapp.navigation.TabOption
import cab.tallano.passenger.R
import cab.tallano.superapp.homepager.SuperAppTab
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SuperAppTabItemMapperTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    /**
     * The mapper is built on the locale manager instance the application already holds.
     */
    private val mapper = SuperAppTabItemMapper(LocaleManager.getInstance())

    @Test
    fun aTabUpdateTakesTheOptionsTitleAndBadgeAndKeepsTheTabsIconAndTag() {
        // The option sets only a title and a badge number; the icon and tag are left to the tab.
        val option = TabOption.TabOptionBuilder().title(R.string.super_app_home_points_unit).badgeNumber(5).build()

        val item = mapper.updateTab(SuperAppTab.LOYALTY, option, activity)

        assertEquals(activity.getString(R.string.super_app_home_points_unit), item.title)
        assertEquals(5, item.badgeNumber)
        // The icon comes from the tab, because the option sets none.
        assertEquals(DrawableIds.super_app_tab_club, item.startIconResId)
        assertEquals(SuperAppTab.LOYALTY.tag, item.tag)
    }
}
