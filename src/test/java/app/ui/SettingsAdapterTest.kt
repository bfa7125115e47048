/*
 * Checks SettingsAdapter under Robolectric by binding lists of setting items into a RecyclerView.
 * The view is measured and laid out by hand so that every row exists as a child view. Each row is
 * then read as the design-system cell its item maps to. One test covers titles, captions and
 * switch state, and checks that the two callbacks report item types: clicks for taps on rows,
 * checked changes only for user toggles. The other test replaces an item in the backing list and
 * rebinds it, to follow a row from loading to loaded.
 */
package app.ui

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.cell.SwitchCell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import superapp.setting.item.SelectableSetting
import superapp.setting.item.SettingSectionDividerItem
import superapp.setting.item.SettingSectionHeader
import superapp.setting.item.SwitchableSetting

/** The settings screen's list: its rows on the design system's cells, and what a tap on each hands on. */
@RunWith(RobolectricTestRunner::class)
class SettingsAdapterTest {

    /**
     * Each activity controller built is collected so closeScreens can end its lifecycle after
     * every test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Built during construction; JUnit makes a new test instance per test, so each test gets its
     * own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    /**
     * A RecyclerView creates child views only during layout, so without the measure and layout
     * here childCount would be 0.
     */
    private fun list(adapter: SettingsAdapter) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        activity.setContentView(this)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    /**
     * Depth-first search that returns the first view of the given type. It is used to reach the
     * toggle widget nested inside a SwitchCell.
     */
    private fun <T : CompoundButton> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        // firstNotNullOfOrNull stops at the first child subtree that yields a match.
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun eachItemGetsItsCellAndTapsHandOnTheItemsType() {
        val adapter = SettingsAdapter(
            listOf(
                SettingSectionHeader(titleStringRes = R.string.default_wallet),
                SelectableSetting(SuperAppSettingsItemType.LANGUAGE, R.string.language, R.string.english, loading = false),
                SettingSectionDividerItem(SuperAppSettingsItemType.SECTION_DIVIDER),
                SwitchableSetting(SuperAppSettingsItemType.STATISTICAL_INFO, R.string.super_app_settings_statistical_info,
                    R.string.super_app_settings_statistical_info_description, switchState = true),
                SelectableSetting(SuperAppSettingsItemType.PAYMENT, R.string.default_wallet, null, loading = false),
            )
        )
        // Both lists record callbacks in the order they fire, so whole sequences can be compared.
        val clicked = mutableListOf<SuperAppSettingsItemType>()
        val checked = mutableListOf<Pair<SuperAppSettingsItemType, Boolean>>()
        adapter.onAdapterItemClick = { clicked += it }
        adapter.onAdapterItemCheckedChange = { type, isChecked -> checked += type to isChecked }
        val list = list(adapter)
        // Children are read in layout order, which for a vertical list is item order.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Five rows for five items: the header and the divider get a row each, too.
        assertEquals(5, rows.size)

        val header = rows[0] as IconCell
        assertEquals(activity.getString(R.string.default_wallet), header.titleText.toString())
        val language = rows[1] as IconCell
        assertEquals(activity.getString(R.string.language), language.titleText.toString())
        assertEquals(activity.getString(R.string.english), language.captionText.toString())
        assertEquals(View.VISIBLE, language.captionVisibility)
        // a selectable row without a chosen value hides its caption
        assertEquals(View.GONE, (rows[4] as IconCell).captionVisibility)
        val statistics = rows[3] as SwitchCell
        assertEquals(activity.getString(R.string.super_app_settings_statistical_info), statistics.titleText.toString())
        assertTrue(statistics.switchState)

        // binding the switch's state reported nothing; a toggle by the user does
        assertTrue(checked.isEmpty())
        // Clicking the inner toggle flips it from true to false, which produces the single
        // recorded pair.
        statistics.find(CompoundButton::class.java)!!.performClick()
        assertEquals(listOf(SuperAppSettingsItemType.STATISTICAL_INFO to false), checked)

        language.performClick()
        // The header is built without a type, yet the adapter reports it as HEADER.
        header.performClick()
        // A tap on the switch row itself is reported as an item click, separately from its toggle.
        statistics.performClick()
        assertEquals(
            listOf(SuperAppSettingsItemType.LANGUAGE, SuperAppSettingsItemType.HEADER, SuperAppSettingsItemType.STATISTICAL_INFO),
            clicked
        )
    }

    @Test
    fun aLoadingRowShowsTheShimmerInPlaceOfItsCaptionUntilItsValueComes() {
        // The test later replaces this entry and notifies the adapter, so the rebind reads the new
        // item.
        val items = mutableListOf<superapp.setting.item.SettingItem>(
            SelectableSetting(SuperAppSettingsItemType.PAYMENT, R.string.default_wallet, R.string.english, loading = true)
        )
        val adapter = SettingsAdapter(items)
        val list = list(adapter)
        val row = list.getChildAt(0) as IconCell
        // INVISIBLE rather than GONE, so the caption keeps its space while loading.
        assertEquals(View.INVISIBLE, row.captionVisibility)

        items[0] = SelectableSetting(SuperAppSettingsItemType.PAYMENT, R.string.default_wallet, R.string.english, loading = false)
        // notifyItemChanged only schedules the rebind; the measure and layout that follow carry it
        // out.
        adapter.notifyItemChanged(0)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        // The child is looked up again, because the rebind may place a different view at position
        // 0.
        val shown = list.getChildAt(0) as IconCell
        assertEquals(View.VISIBLE, shown.captionVisibility)
        assertEquals(activity.getString(R.string.english), shown.captionText.toString())
    }
}
