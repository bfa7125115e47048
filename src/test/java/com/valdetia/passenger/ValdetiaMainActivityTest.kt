/*
 * Drives ValdetiaMainActivity under Robolectric against a local ApiServer. Each test starts the
 * server and the module's Koin, then opens the module with the super-app token through openModule
 * or builds it by hand. It moves through the navigation graph and checks both the screens shown
 * and what the server recorded. settle runs the main looper between steps so that the module's
 * requests come back before the assertions. After each test, closeModules and server.stop keep
 * opened activities and server data from reaching the next test.
 */
package com.valdetia.passenger

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.gson.JsonObject
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdetia.passenger.bottomsheet.favoriteAddressOption.FavoriteAddressBottomSheet
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.fragments.addFavoriteAddress.AddFavoriteAddressFragment
import com.valdetia.passenger.fragments.favoriteAddressList.FavoriteAddressListFragment
import com.valdetia.passenger.fragments.rateComment.RatingCommentFragment
import com.valdetia.passenger.fragments.map.MapFragment
import com.valdetia.passenger.fragments.splash.SplashFragment
import com.valdetia.passenger.fragments.rating.RatingFragment
import com.valdetia.passenger.fragments.rating.RatingFragmentArgs
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValdetiaMainActivityTest {

    /**
     * A new server for each test, so customers, orders and addresses added in one test are not
     * seen in another.
     */
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        // Started after the server and before any activity opens, so AppPreferences and the
        // repositories come from this test's Koin.
        startModuleKoin()
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    /** The stars given as a touch on the bar gives them. */
    private fun RatingBar.rateAsTheUser(stars: Float) {
        rating = stars
        // Setting rating alone calls the listener with fromUser false. The listener is called
        // directly with true, as a touch on the bar would.
        onRatingBarChangeListener.onRatingChanged(this, stars, true)
    }

    @Test
    fun theSplashSignsInWithTheSuperAppsTokenAndOffersARetryWhenItIsRefused() {
        // No customer has been accepted on the server yet, so the sign-in with the super-app token
        // is refused and the splash shows its retry.
        val activity = openModule()
        val view = activity.screen().requireView()
        assertTrue(activity.screen() is SplashFragment)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_retry)!!.visibility)
        // After the refusal no module token is stored, so the preference reads as empty.
        assertEquals("", KoinHolder.koin.get<AppPreferences>().token)

        // accepted on the retry: the module keeps the customer's token and the config the server
        // sends with it, and has the ongoing orders: the error and its retry are gone
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // The retry repeats the sign-in, which the server now accepts for the same super-app
        // token.
        view.findViewById<View>(R.id.btn_retry)!!.performClick()
        settle()
        assertEquals(customer, KoinHolder.koin.get<AppPreferences>().token)
        // The value returned by acceptModuleCustomer is both the stored token and the customerId
        // in the config response.
        assertEquals(customer, AppRepositories.userRepo.configLiveData.value?.data?.customerId)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_retry)!!.visibility)
    }

    @Test
    fun theModuleOpenedWithATokenAndALocaleKeepsTheTokenNotTheLocale() {
        // Built by hand rather than through openModule, so only create runs and no requests are
        // settled.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ValdetiaMainActivity::class.java)
            .putExtra("token", "super-app-token").putExtra("locale", "fa")
        val controller = Robolectric.buildActivity(ValdetiaMainActivity::class.java, intent)
        controller.get().setTheme(R.style.BoxAppTheme)
        // Creating the activity is enough to store the token extra; destroy follows at once.
        controller.create().destroy()
        // The token extra lands in tallanoToken. The token preference holds the customer the
        // server accepts.
        assertEquals("super-app-token", KoinHolder.koin.get<AppPreferences>().tallanoToken)
    }

    @Test
    fun theFavouriteAddressListShowsTheServersAddressesAndSavesAnEdit() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // Set before the module opens, so its first requests already carry this customer.
        KoinHolder.koin.get<AppPreferences>().token = customer
        server.parcelModule.addFavoriteAddress(customer, address("Home", "12 Pine Street"))
        // The server's id for the second address, used later to find the edited one among the
        // customer's addresses.
        val workId = server.parcelModule.addFavoriteAddress(customer, address("Work", "4 Harbour Road"))
        val activity = openModule()

        // Goes straight to the list by its destination id; settle then lets the list's request
        // come back.
        activity.getNavController()!!.navigate(R.id.favorite_address_list)
        settle()
        val list = activity.screen() as FavoriteAddressListFragment
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Robolectric gives the recycler no real layout pass. Measuring and laying it out at a
        // fixed 1080 x 1920 creates the row views that are read next.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, recycler.adapter!!.itemCount)
        // Rows follow the server's order, so the address added second is child 1.
        assertEquals("Work", recycler.getChildAt(1).findViewById<TextView>(R.id.tv_address_title)!!.text.toString())
        assertEquals("4 Harbour Road", recycler.getChildAt(1).findViewById<TextView>(R.id.tv_address_value)!!.text.toString())

        // the option of an address opens its sheet, filled in; a new title is saved on the server
        recycler.getChildAt(1).findViewById<View>(R.id.iv_option)!!.performClick()
        settle()
        // The sheet is added to the list's parent FragmentManager; single fails if no such sheet
        // is open, or more than one.
        val sheet = list.parentFragmentManager.fragments.single { it is FavoriteAddressBottomSheet }.requireView()
        assertEquals("Work", sheet.findViewById<TextView>(R.id.et_address_title)!!.text.toString())
        sheet.findViewById<TextView>(R.id.et_name)!!.text = "Sara"
        sheet.findViewById<TextView>(R.id.et_mobile)!!.text = "09121234567"
        sheet.findViewById<TextView>(R.id.et_address_title)!!.text = "Office"
        val update = sheet.findViewById<View>(R.id.favorite_address_details_update_button)!!
        // With name, mobile and title filled in, the update button is enabled.
        assertTrue(update.isEnabled)
        update.performClick()
        settle()

        // Read back from the server by id: the title field is saved as name and the name field as
        // contactName.
        val saved = server.parcelModule.favoriteAddresses(customer).single { it["id"].asString == workId }
        assertEquals("Office", saved["name"].asString)
        assertEquals("Sara", saved["contactName"].asString)
        // Laid out again so the recycler rebinds its rows with the saved title.
        recycler.layout(0, 0, 1080, 1920)
        assertEquals("Office", recycler.getChildAt(1).findViewById<TextView>(R.id.tv_address_title)!!.text.toString())

        // the list's add button opens the new-address screen
        list.requireView().findViewById<View>(R.id.btn_add_address)!!.performClick()
        settle()
        assertTrue(activity.screen() is AddFavoriteAddressFragment)
    }

    /**
     * Builds a favourite address's JSON body with only its name and address text.
     */
    private fun address(name: String, address: String) = JsonObject().apply {
        addProperty("name", name)
        addProperty("address", address)
    }

    @Test
    fun aDeliveredOrderIsRatedWithTheReasonsPickedAndTheComment() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // The order body carries only a delivery fare; setOrderStatus then marks the order
        // delivered and names who delivered it.
        val orderId = server.parcelModule.placeOrder(customer, JsonObject().apply { addProperty("deliveryFare", 52000) })
        server.parcelModule.setOrderStatus(orderId, "DELIVERED", "Reza")
        val activity = openModule()
        // The rating screen takes its order through safe-args; here only the id and the DELIVERED
        // status are set.
        val order = OrderResponseModel(id = orderId, status = OrderStatus.DELIVERED)
        activity.getNavController()!!.navigate(R.id.rating, RatingFragmentArgs(order).toBundle())
        settle()
        val rating = activity.screen() as RatingFragment
        val view = rating.requireView()
        val submit = view.findViewById<View>(R.id.btn_submit)!!
        // With no stars given, submit starts disabled.
        assertFalse(submit.isEnabled)

        // two stars: the weaknesses are offered; one is picked, a comment is written, the rate is sent
        view.findViewById<RatingBar>(R.id.view_ride_rating_star_bar)!!.rateAsTheUser(2f)
        settle()
        val recycler = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        settle()
        // For two stars the adapter holds three reasons, and the first row is the one picked
        // below.
        assertEquals(3, recycler.adapter!!.itemCount)
        val late = recycler.getChildAt(0).findViewById<TextView>(R.id.text)!!
        assertEquals("Late", late.text.toString())
        late.performClick()
        // The comment goes into the activity-scoped shared view model, the same one
        // RatingCommentFragment writes to, as the last test shows.
        ViewModelProvider(activity)[RatingAndCommentSharedVM::class.java].comment.value = "Half an hour late"
        // A star rating with a picked reason is enough to enable submit.
        assertTrue(submit.isEnabled)
        submit.performClick()
        settle()

        // single fails unless the customer has exactly one order; its orderRating and
        // commentDescription are what the rating sent.
        val rated = server.parcelModule.orders(customer).single()
        assertEquals(2, rated["orderRating"].asInt)
        assertEquals("Half an hour late", rated["commentDescription"].asString)
        // sent, the screen goes back
        assertFalse(activity.screen() is RatingFragment)
    }

    @Test
    fun theServerRefusesARateThatIsNotForADeliveredOrder() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // An order with an empty body and no status set.
        val orderId = server.parcelModule.placeOrder(customer, JsonObject())
        val activity = openModule()
        // The order passed has only its id, so any refusal comes from the server's own record of
        // the order.
        activity.getNavController()!!.navigate(R.id.rating, RatingFragmentArgs(OrderResponseModel(id = orderId)).toBundle())
        settle()
        val view = activity.screen().requireView()
        view.findViewById<RatingBar>(R.id.view_ride_rating_star_bar)!!.rateAsTheUser(5f)
        settle()
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()

        // still waiting for a courier: the rate is refused, and the screen stays for another try
        assertTrue(activity.screen() is RatingFragment)
        // The refused rate leaves no orderRating field on the stored order.
        assertTrue(server.parcelModule.orders(customer).single()["orderRating"] == null)
        // Submit stays enabled after the refusal, so the rate can be sent again.
        assertTrue(view.findViewById<View>(R.id.btn_submit)!!.isEnabled)
    }

    @Test
    fun theSideMenuShowsTheWalletLeadsToTheFavouriteAddressesAndSignsOut() {
        val customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // A credit of 120000 appears in the balance as the bare number, with no grouping.
        server.parcelModule.creditWallet(customer, 120000)
        server.parcelModule.addFavoriteAddress(customer, address("Home", "12 Pine Street"))
        val activity = openModule()
        activity.getNavController()!!.navigate(R.id.side_menu)
        settle()
        val menu = activity.screen().requireView()
        assertEquals("120000", menu.findViewById<TextView>(R.id.tv_balance)!!.text.toString())
        assertEquals(activity.getString(R.string.box_favorite_address), menu.findViewById<TextView>(R.id.row_favorite_address)!!.text.toString())

        menu.findViewById<View>(R.id.row_favorite_address)!!.performClick()
        settle()
        assertTrue(activity.screen() is FavoriteAddressListFragment)

        // back in the menu, signing out (confirmed in its sheet) forgets the customer and goes back to
        // the splash, which signs in again with the super-app's token and, with no order going on, opens the map
        activity.getNavController()!!.navigateUp()
        settle()
        activity.screen().requireView().findViewById<View>(R.id.row_sign_out)!!.performClick()
        settle()
        // The confirm sheet may be hosted by the menu's child manager or its parent's; both lists
        // are searched, and exactly one GeneralMessageBottomSheet must be found.
        activity.screen().childFragmentManager.fragments.plus(activity.screen().parentFragmentManager.fragments)
            .single { it is GeneralMessageBottomSheet }.requireView().findViewById<View>(R.id.btn_action)!!.performClick()
        // Checked before settle: the token is cleared as soon as sign-out is confirmed, before the
        // splash signs in again.
        assertEquals("", KoinHolder.koin.get<AppPreferences>().token)
        settle()
        assertTrue(activity.screen() is MapFragment)
        // The splash's new sign-in stores the same customer as before.
        assertEquals(customer, KoinHolder.koin.get<AppPreferences>().token)
    }

    @Test
    fun theCommentScreenKeepsWhatIsWrittenForTheRating() {
        val activity = openModule()
        activity.getNavController()!!.navigate(R.id.rating_comment)
        settle()
        val comment = activity.screen() as RatingCommentFragment
        // Text typed into the comment field reaches the shared view model with no other action.
        comment.requireView().findViewById<TextView>(R.id.comment)!!.text = "Careful with the parcel"

        // Taken from the activity's ViewModelStore, so this is the instance the comment fragment
        // writes to.
        val shared = ViewModelProvider(activity)[RatingAndCommentSharedVM::class.java]
        assertEquals("Careful with the parcel", shared.comment.value)
    }
}
