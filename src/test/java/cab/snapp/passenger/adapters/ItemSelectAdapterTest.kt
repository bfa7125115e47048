/*
 * Builds a real activity under Robolectric, puts an ItemSelectAdapter behind a RecyclerView, and
 * feeds the adapter two lists in turn. The list is laid out by hand after each one so that rows
 * get bound. Reading the title views of the laid-out children then shows whether the second call
 * replaced the first list or was added to it.
 */
package cab.snapp.passenger.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.passenger.R
import cab.tallano.passenger.listeners.SelectableItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** ItemSelectAdapter shows the titles of the list it was last given. */
@RunWith(RobolectricTestRunner::class)
class ItemSelectAdapterTest {

    /**
     * Every built activity is kept here so that the After step can drive it through pause, stop
     * and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun aSecondListReplacesTheShownRows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val adapter = ItemSelectAdapter(null)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        fun show(vararg titles: String) {
            // A new ArrayList is passed on each call, so the adapter never holds the same list
            // object twice.
            adapter.addItems(ArrayList(titles.map { SelectableItem { it } }))
            // This explicit measure and layout, at 480 wide and up to 1600 tall, makes the
            // RecyclerView create and bind rows before they are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 480, 1600)
        }

        show("Irancell", "Hamrah-e Aval")
        show("Rightel", "Shatel", "Irancell")
        // Only children that are currently laid out are read. Three rows fit in the height, so a
        // leftover row from the first list would make the result longer than expected.
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() }
        assertEquals(listOf("Rightel", "Shatel", "Irancell"), rows)
    }
}
