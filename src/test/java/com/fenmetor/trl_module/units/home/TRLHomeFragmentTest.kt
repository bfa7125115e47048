/*
 * Hosts TRLHomeFragment in a bare FragmentActivity built from a launcher intent. It checks the
 * activities the fragment starts through Robolectric's record of started intents. The first start
 * follows on its own once the fragment is added; the second follows a click on the hotel service's
 * row.
 */
package com.fenmetor.trl_module.units.home

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.fenmetor.trl_module.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The travel home, launched for the hotel service: it opens the hotel module natively with the
 * launcher's token, lists the ventures from the travel room's server, and opens the hotel module
 * again from the hotel service's row.
 */
@RunWith(RobolectricTestRunner::class)
class TRLHomeFragmentTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <T> await(what: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun opensTheHotelModuleFromTheLauncherAndFromItsService() {
        // Extras a launcher passes; token and service_id are expected to reach the hotel module
        // unchanged.
        val launcher = Intent().putExtra("token", "u1").putExtra("service_id", 12).putExtra("app_version", "5.14.0")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java, launcher).also { screens += it }.setup().get()
        // commitNow adds the fragment synchronously, so its view exists before the first await.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TRLHomeFragment()).commitNow()

        // nextStartedActivity removes the intent it returns, so the read at fromService sees only
        // the following start.
        val opened = await { shadowOf(activity).nextStartedActivity }
        assertEquals("com.fenmetor.hotel_module.HotelMainActivity", opened.component!!.className)
        assertEquals("u1", opened.getStringExtra("token"))
        assertEquals(12, opened.getIntExtra("service_id", 0))
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        assertFalse(opened.getBooleanExtra("show_ih", true))

        // Read without waiting: the ventures are expected to be listed by the time the launch
        // above has been seen.
        val list = activity.findViewById<RecyclerView>(R.id.rv_trl_main)!!
        // Laid out by hand so the list creates its first row.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val venture = list.getChildAt(0)
        assertNotNull(venture)
        // One banner for each hotel that the server holds on discount.
        assertEquals(5, venture.findViewById<ViewGroup>(R.id.item_trl_venture_banners)!!.childCount)
        // Child 0 of the services row is the hotel service; this start sets show_ih to true,
        // unlike the launcher start.
        venture.findViewById<ViewGroup>(R.id.item_trl_venture_services)!!.getChildAt(0).performClick()
        val fromService = shadowOf(activity).nextStartedActivity
        assertEquals("com.fenmetor.hotel_module.HotelMainActivity", fromService.component!!.className)
        assertTrue(fromService.getBooleanExtra("show_ih", false))
    }
}
