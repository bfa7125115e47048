/*
 * Lays BannerItemEvents out in a RecyclerView inside a Robolectric AppCompatActivity and feeds it
 * HomeAdapterUpdate values built from DiffUtil results over the old and new ListItem lists. The
 * first test shows a services section and checks its titles, the scroll-to-top callback, the
 * clicks that reach the CardClickListener, and the expire request from an expired header. The
 * second replaces a banner row's banners and then adds a see-more card, checking that the inner
 * banner list's item count changes only with the insert and remove notifications it is sent. The
 * activity controllers are collected and torn down after each test.
 */
package app.home.adapter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.ListItem
import app.coachmark.SectionHeader
import app.coachmark.Service2
import app.coachmark.ServiceItem
import app.coachmark.ServicesSection
import app.home.banners2.BannerItem
import app.home.banners2.HomeBanners
import cab.tallano.passenger.R
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.settleUntil

/** The home tab's section list, updated as the content changer hands it on and laid out as HomeView shows it. */
@RunWith(RobolectricTestRunner::class)
class BannerItemEventsTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Records each listener call by method name; a null args array, which a proxy passes for a
     * method with no parameters, becomes an empty list.
     */
    private val listener = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(BannerItemEvents.CardClickListener::class.java)
    ) { _, method, args -> calls += method.name to (args?.toList() ?: emptyList()); null } as BannerItemEvents.CardClickListener

    /**
     * The icon is left null, and the click check later drops any
     * onServiceIconSectionImageLoadFailed calls.
     */
    private fun service(id: Long, title: String) = Service2().apply { this.id = id; this.title = title; icon = null }

    /**
     * Items count as the same when their ids match and as unchanged when they are equal; the
     * update carries the new list with the diff from old to new.
     */
    private fun updateOf(old: List<ListItem>, new: List<ListItem>) = BannerItemEvents.HomeAdapterUpdate(
        new,
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].id == new[newPosition].id
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
        })
    )

    @Test
    fun showsTheServicesAndHandsTheirClicksOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val adapter = BannerItemEvents(listener)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Idling the main looper runs the posted work, then measuring with unspecified specs and a
        // 1080×4000 layout binds the rows that fit.
        val layOut = { shadowOf(Looper.getMainLooper()).idle(); list.measure(0, 0); list.layout(0, 0, 1080, 4000) }

        var toTop = 0
        val taxi = service(1, "Taxi")
        val bike = service(2, "Bike")
        val services = ServicesSection("Services", listOf(taxi, bike))
        // The old list is a copy of the adapter's items, and the trailing lambda counts how often
        // the update calls it.
        adapter.update(updateOf(adapter.items.toList(), listOf(services))) { toTop++ }
        layOut()

        // the services row, then the go-to-top row
        assertEquals(2, list.childCount)
        // Row 0 is a ViewGroup whose first two children are the service views, and their
        // service_tv texts give the titles.
        val titles = (0 until 2).map { (list.getChildAt(0) as ViewGroup).getChildAt(it).findViewById<TextView>(R.id.service_tv)!!.text.toString() }
        assertEquals(listOf("Taxi", "Bike"), titles)
        // The first update, which brings the services, calls the lambda once.
        assertEquals(1, toTop)

        (list.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        list.getChildAt(1).findViewById<View>(R.id.btn_go_to_top)!!.performClick()
        // Image-load callbacks are filtered out so only the two clicks are compared.
        val clicks = calls.filter { it.first != "onServiceIconSectionImageLoadFailed" }
        assertEquals(listOf("onHomeServiceClicked", "onGoToTopClicked"), clicks.map { it.first })
        // assertSame shows the very Service2 object reaches the listener.
        assertSame(bike, clicks[0].second[0])

        // a section added below the services brings no scroll to the top; its header, already expired, asks for the section to go
        val header = SectionHeader("Offers", null, null, null, Date(0))
        adapter.update(updateOf(adapter.items.toList(), listOf(services, header))) { toTop++ }
        layOut()
        // The count stays 1: the added section does not call the lambda.
        assertEquals(1, toTop)
        assertEquals(3, list.childCount)
        assertEquals(listOf<ListItem>(services, header), adapter.items)
        // The last listener call asks to expire the header's id.
        assertEquals("onExpireSection" to listOf<Any?>(header.id), calls.last())
    }

    /**
     * A banner row refreshed while it shows: its list is told of each change of its banners and its see-more card
     * before the row counts them, and then shows them.
     */
    @Test
    fun aRefreshedBannerRowTellsItsListOfEachChangeBeforeCountingIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val adapter = BannerItemEvents(listener)
        // With no item animator, the changes apply without animating.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null; this.adapter = adapter }
        activity.setContentView(list)
        // The 10800-pixel width leaves room for the banner list's children up to the third, which
        // the last assertion reads.
        val bindRows = { list.measure(0, 0); list.layout(0, 0, 10800, 4000) }
        fun banner(id: String, title: String) = BannerItem(description = title).apply { itemId = id }
        val row = HomeBanners(banners = listOf(banner("b-1", "Ride a bike"), banner("b-2", "Bikes nearby"), banner("b-3", "Scooters")))
        adapter.update(updateOf(emptyList(), listOf(row))) {}
        bindRows()
        val banners = list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerViewBanners)!!
        val rowAdapter = banners.adapter!!
        // told starts at the row's current count and then follows each insert and remove
        // notification, so it tracks what the list has been told.
        var told = rowAdapter.itemCount
        rowAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        // The three banners are counted before any change.
        assertEquals(3, told)

        // fewer banners: until the list is told, the row still counts three
        val fewer = HomeBanners(banners = listOf(banner("b-1", "Ride a bike"), banner("b-4", "Taxis")))
        // Two banners replace three, so the notifications must bring the count from 3 to 2.
        adapter.update(updateOf(listOf(row), listOf(fewer))) {}
        bindRows()
        // Right after the update, itemCount equals only what the notifications have reported so
        // far.
        assertEquals(told, rowAdapter.itemCount)
        settleUntil { told == 2 }
        // Once told reaches 2, itemCount is 2 as well.
        assertEquals(2, rowAdapter.itemCount)

        // the same banners with a see-more card: the card is told and shown after them
        val withMore = fewer.copy(seeMoreItem = ServiceItem(itemId = "more", title = "All offers"))
        adapter.update(updateOf(listOf(fewer), listOf(withMore))) {}
        bindRows()
        // As before, the row counts no more than it has notified.
        assertEquals(told, rowAdapter.itemCount)
        settleUntil { told == 3 }
        // Laying out again creates the card's view as the third child.
        bindRows()
        // The see-more card, shown after the two banners, carries its title on see_more_btn.
        assertEquals("All offers", banners.getChildAt(2).findViewById<TextView>(R.id.see_more_btn)!!.text.toString())
    }
}
