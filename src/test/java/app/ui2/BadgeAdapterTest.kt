/*
 * Shows a BadgeAdapter in a horizontal RecyclerView that is the content of a Robolectric activity,
 * submits two lists of Badge in turn and reads the title text of each row that is laid out. The
 * second list keeps both badges' numbers and images and changes only the first title, so it checks
 * that a changed item is bound again with its new text.
 */
package app.ui2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.core.data.model.responses.Badge
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The driver's badges, listed as the driver's extra info lists them. */
@RunWith(RobolectricTestRunner::class)
class BadgeAdapterTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun listsTheDriversBadgesAndRebindsAChangedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        // The adapter is fed through submitList, whose callback the show helper uses to know the
        // new list has been committed.
        val adapter = BadgeAdapter()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // the list is diffed off the main thread: wait for it to be committed, then lay the rows out
        val show = { badges: List<Badge> ->
            var committed = false
            adapter.submitList(badges) { committed = true }
            while (!committed) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            list.measure(0, 0); list.layout(0, 0, 1080, 400)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.badge_title)!!.text.toString() }
        }

        // The second badge has a null image link, and its row is still expected with its title.
        // show reads only the rows laid out in the fixed 1080 by 400 pixel box, so both rows must
        // fit in it.
        assertEquals(listOf("Polite", "Clean car"), show(listOf(Badge(1, "Polite", "https://cdn/polite.png"), Badge(2, "Clean car", null))))
        // Only the first badge's title differs from the previous list, so the expected order stays
        // the same and only the first text changes.
        assertEquals(listOf("Very polite", "Clean car"), show(listOf(Badge(1, "Very polite", "https://cdn/polite.png"), Badge(2, "Clean car", null))))
    }
}
