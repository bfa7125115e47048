package com.valdetia.passenger

import apiserver.ApiServer
import com.google.gson.JsonObject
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

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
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
        repeat(40) {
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
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_retry)!!.visibility)
        assertEquals("", KoinHolder.koin.get<AppPreferences>().token)

        // accepted on the retry: the module keeps the customer's token, then asks for the ongoing
        // orders (which the server doesn't answer yet: the splash shows its error again)
        val customer = server.acceptModuleCustomer("super-app-token")
        view.findViewById<View>(R.id.btn_retry)!!.performClick()
        settle()
        assertEquals(customer, KoinHolder.koin.get<AppPreferences>().token)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_retry)!!.visibility)
    }

    @Test
    fun theFavouriteAddressListShowsTheServersAddressesAndSavesAnEdit() {
        val customer = server.acceptModuleCustomer("super-app-token")
        KoinHolder.koin.get<AppPreferences>().token = customer
        server.addFavoriteAddress(customer, address("Home", "12 Pine Street"))
        val workId = server.addFavoriteAddress(customer, address("Work", "4 Harbour Road"))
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

        val saved = server.favoriteAddresses(customer).single { it["id"].asString == workId }
        assertEquals("Office", saved["name"].asString)
        assertEquals("Sara", saved["contactName"].asString)
        recycler.layout(0, 0, 1080, 1920)
        assertEquals("Office", recycler.getChildAt(1).findViewById<TextView>(R.id.tv_address_title)!!.text.toString())
    }

    private fun address(name: String, address: String) = JsonObject().apply {
        addProperty("name", name)
        addProperty("address", address)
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
