/*
 * Robolectric tests of the main screen's city and delivery-category choice against a local
 * ApiServer. startServer() places the customer near one city, accepts the super-app token and
 * forgets any known city, so the screen has to find the city itself from the server's list. One
 * test picks a category and checks that it reaches the new order through MapAndOrderVM. The other
 * adds no city and expects the city sheet.
 */
package com.valdetia.passenger.fragments.main

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.valdetia.passenger.R
import com.valdetia.passenger.bottomsheet.cityselection.CitySelectionBottomSheet
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.customerIsAt
import com.valdetia.passenger.noCityKnown
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.fragments.map.MapFragment
import com.valdetia.passenger.openModule
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import com.valdetia.passenger.startModuleKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
        // the device creates Picasso's provider (from the manifest) before the app; the cells' icons load through it
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        // The customer's position, close to the Tehran city added in the first test and far from
        // Shiraz.
        customerIsAt(35.70, 51.35)
        server.parcelModule.acceptModuleCustomer("super-app-token")
        // With no city known, the screen has to look it up from the location.
        noCityKnown()
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    private fun openMain(): Pair<com.valdetia.passenger.ValdetiaMainActivity, MainFragment> {
        val activity = openModule()
        // The module opens on the map screen, so the main screen is reached by navigating.
        activity.getNavController()!!.navigate(R.id.main)
        settle()
        return activity to activity.screen() as MainFragment
    }

    @Test
    fun theNearestCitysDeliveryCategoriesAreListedAndThePickedOneGoesWithTheNewOrderToTheMap() {
        server.parcelModule.addDeliveryCategory("bike", "Bike")
        server.parcelModule.addDeliveryCategory("van", "Van")
        // Tehran at 35.69, 51.39 is nearest to the customer at 35.70, 51.35, so its two categories
        // are listed and Shiraz's are not.
        server.parcelModule.addCity("Tehran", "tehran", 35.69, 51.39, listOf("bike", "van"))
        server.parcelModule.addCity("Shiraz", "shiraz", 29.59, 52.58, listOf("bike"))
        val (activity, main) = openMain()

        val view = main.requireView()
        assertEquals("Tehran", view.findViewById<TextView>(R.id.tv_city)!!.text.toString())
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        // measure(0, 0) asks for unspecified sizes, and layout then gives the list a full screen,
        // so its rows are created and can be read as children.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Each row's clickable item view is the parent of its name label.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)!! }
        assertEquals(listOf("Bike", "Van"), names.map { it.text.toString() })
        assertFalse(view.findViewById<View>(R.id.btn_submit)!!.isEnabled)

        // the van is picked, and the map takes it with the new order
        (names[1].parent as View).performClick()
        settle()
        // Clicking the Van row turned submit on.
        assertTrue(view.findViewById<View>(R.id.btn_submit)!!.isEnabled)
        view.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()
        assertTrue(activity.screen() is MapFragment)
        // The view model comes from the activity's ViewModelProvider; confirming a terminal
        // through it builds the order data, which is then checked for the picked category.
        val order = ViewModelProvider(activity)[MapAndOrderVM::class.java]
        order.currentTerminal = TerminalsItem(contactName = "Sender", contactPhoneNumber = "09121234567", latitude = 35.70, longitude = 51.35)
        order.terminalDetailsConfirmed()
        assertEquals("van", order.orderData.value!!.selectedDeliveryCategory!!.key)
    }

    @Test
    fun whereNoCityIsServedTheCitySheetOpens() {
        val (_, main) = openMain()
        // No city was added, so the city lookup ends in an error and the city selection sheet is
        // shown.
        assertTrue(AppRepositories.orderRepo.currentCity.value!!.isError)
        assertTrue(main.parentFragmentManager.fragments.any { it is CitySelectionBottomSheet })
    }
}
