package com.valdetia.passenger

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.bottomsheet.favoriteAddressOption.FavoriteAddressBottomSheet
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.fragments.favoriteAddressList.FavoriteAddressListFragment
import com.valdetia.passenger.fragments.rateComment.RatingCommentFragment
import com.valdetia.passenger.fragments.splash.SplashFragment
import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ValdetiaMainActivityTest {

    private lateinit var server: ValdetiaTestServer

    @Before
    fun startServer() {
        startModuleKoin()
        server = ValdetiaTestServer().start()
    }

    @After
    fun stopServer() = server.stop()

    /** Opens the module as the super-app does, with its token, and lets the requests come back. */
    private fun open(): ValdetiaMainActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ValdetiaMainActivity::class.java)
            .putExtra("token", "super-app-token")
        val controller: ActivityController<ValdetiaMainActivity> = Robolectric.buildActivity(ValdetiaMainActivity::class.java, intent)
        controller.get().setTheme(R.style.BoxAppTheme)
        val activity = controller.setup().get()
        settle()
        return activity
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ValdetiaMainActivity.screen() =
        getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun theSplashSignsInWithTheSuperAppsTokenAndOffersARetryWhenItIsRefused() {
        val activity = open()
        val view = activity.screen().requireView()
        assertTrue(activity.screen() is SplashFragment)
        assertEquals("POST /v2/login/token", server.requests.first())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_retry)!!.visibility)

        // accepted on the retry: the module keeps its own token and asks for the ongoing orders (which
        // this server doesn't answer: the splash shows its error again)
        server.acceptedToken = "super-app-token"
        view.findViewById<View>(R.id.btn_retry)!!.performClick()
        settle()
        assertEquals("module-super-app-token", KoinHolder.koin.get<AppPreferences>().token)
        assertEquals("GET /v2/orders/ongoing", server.requests.last())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_retry)!!.visibility)
    }

    @Test
    fun theFavouriteAddressListShowsTheServersAddressesAndSavesAnEdit() {
        server.add("Home", "12 Pine Street")
        val workId = server.add("Work", "4 Harbour Road")
        val activity = open()

        activity.getNavController()!!.navigate(R.id.favorite_address_list)
        settle()
        val list = activity.screen() as FavoriteAddressListFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, recycler.adapter!!.itemCount)
        assertEquals("Work", recycler.getChildAt(1).findViewById<TextView>(R.id.tv_address_title)!!.text.toString())
        assertEquals("4 Harbour Road", recycler.getChildAt(1).findViewById<TextView>(R.id.tv_address_value)!!.text.toString())

        // the option of an address opens its sheet, filled in; a new title is saved on the server
        recycler.getChildAt(1).findViewById<View>(R.id.iv_option)!!.performClick()
        settle()
        val sheet = list.parentFragmentManager.fragments.single { it is FavoriteAddressBottomSheet }.requireView()
        assertEquals("Work", sheet.findViewById<TextView>(R.id.et_address_title)!!.text.toString())
        sheet.findViewById<TextView>(R.id.et_name)!!.text = "Sara"
        sheet.findViewById<TextView>(R.id.et_mobile)!!.text = "09121234567"
        sheet.findViewById<TextView>(R.id.et_address_title)!!.text = "Office"
        val update = sheet.findViewById<View>(R.id.favorite_address_details_update_button)!!
        assertTrue(update.isEnabled)
        update.performClick()
        settle()

        assertEquals("Office", server.addresses[workId]!!["name"].asString)
        assertEquals("PUT /v2/favorite-addresses/$workId", server.requests.single { it.startsWith("PUT") })
        recycler.layout(0, 0, 1080, 1920)
        assertEquals("Office", recycler.getChildAt(1).findViewById<TextView>(R.id.tv_address_title)!!.text.toString())
    }

    @Test
    fun theCommentScreenKeepsWhatIsWrittenForTheRating() {
        val activity = open()
        activity.getNavController()!!.navigate(R.id.rating_comment)
        settle()
        val comment = activity.screen() as RatingCommentFragment
        comment.requireView().findViewById<TextView>(R.id.comment)!!.text = "Careful with the parcel"

        val shared = ViewModelProvider(activity)[RatingAndCommentSharedVM::class.java]
        assertEquals("Careful with the parcel", shared.comment.value)
    }
}
