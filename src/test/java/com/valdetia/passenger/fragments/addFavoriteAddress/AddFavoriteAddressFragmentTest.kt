/*
 * End-to-end Robolectric tests of adding a favourite address against a local ApiServer. The module
 * is opened, navigated to the favourite list and from there to the add screen, whose address comes
 * from the server's geocoder at the point where the map stops. Each test sets the customer's
 * location first, since that decides where the map stops and so which address, if any, is found.
 * Saving goes through the FavoriteAddressBottomSheet form and is checked against the favourites
 * the server stores for the accepted customer.
 */
package com.valdetia.passenger.fragments.addFavoriteAddress

import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.valdetia.passenger.R
import com.valdetia.passenger.ValdetiaMainActivity
import com.valdetia.passenger.bottomsheet.favoriteAddressOption.FavoriteAddressBottomSheet
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.customerIsAt
import com.valdetia.passenger.fragments.favoriteAddressList.FavoriteAddressListFragment
import com.valdetia.passenger.location.LastKnownLocation
import com.valdetia.passenger.openModule
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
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
class AddFavoriteAddressFragmentTest {

    private lateinit var server: ApiServer
    private lateinit var customer: String

    @Before
    fun startServer() {
        // The server is running before Koin starts and before the customer and place are
        // registered on it.
        server = ApiServer.start()
        startModuleKoin()
        // Accepting the super-app token returns the customer id that is later used to read that
        // customer's saved favourites.
        customer = server.parcelModule.acceptModuleCustomer("super-app-token")
        // The only place the geocoder knows, a little off the 35.7, 51.4 point used by the first
        // two tests.
        server.parcelModule.addPlace("Valiasr Street, No. 12", 35.7001, 51.4002)
        // Clears any location an earlier test may have left in the shared LiveData.
        LastKnownLocation.liveLocation.value = null
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    /** From the favourite list, the add button: the map opens for the new address. */
    private fun openAddAddress(): Pair<ValdetiaMainActivity, AddFavoriteAddressFragment> {
        val activity = openModule()
        activity.getNavController()!!.navigate(R.id.favorite_address_list)
        settle()
        // settle() after navigating lets the list screen become current before its add button is
        // looked up, and settle() after the click lets the add screen become current before it is
        // cast.
        activity.screen().requireView().findViewById<View>(R.id.btn_add_address)!!.performClick()
        settle()
        return activity to activity.screen() as AddFavoriteAddressFragment
    }

    @Test
    fun theAddressWhereTheMapStopsIsSavedAsANewFavouriteWithItsPoint() {
        customerIsAt(35.7, 51.4)
        val (activity, screen) = openAddAddress()
        val view = screen.requireView()

        // the map, once ready, goes to the customer; where it stops the server's geocoder finds the address
        assertEquals("Valiasr Street, No. 12", view.findViewById<TextView>(R.id.tv_address)!!.text.toString())
        // The confirm button is enabled only because an address was found.
        val confirm = view.findViewById<View>(R.id.btn_submit)!!
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        settle()

        // the sheet opens with that address; named, with a contact, it is saved
        val sheet = screen.parentFragmentManager.fragments.single { it is FavoriteAddressBottomSheet }.requireView()
        assertEquals("Valiasr Street, No. 12", sheet.findViewById<TextView>(R.id.et_address)!!.text.toString())
        // The title, contact name and mobile are all filled in, because the next test shows that
        // save stays off until all three are valid.
        sheet.findViewById<TextView>(R.id.et_address_title)!!.text = "Home"
        sheet.findViewById<TextView>(R.id.et_name)!!.text = "Sara"
        sheet.findViewById<TextView>(R.id.et_mobile)!!.text = "09121234567"
        sheet.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()

        // single() also fails if more than one favourite was saved.
        val saved = server.parcelModule.favoriteAddresses(customer).single()
        assertEquals("Home", saved["name"].asString)
        assertEquals("Valiasr Street, No. 12", saved["address"].asString)
        // The saved point is where the map stopped at the customer's 35.7, not the place's stored
        // 35.7001: the gap of 1e-4 is far beyond the 1e-6 tolerance.
        assertEquals(35.7, saved["latitude"].asDouble, 1e-6)
        assertEquals(51.4, saved["longitude"].asDouble, 1e-6)
        // After saving, the app returns to the favourite list.
        assertTrue(activity.screen() is FavoriteAddressListFragment)
    }

    @Test
    fun theSheetsSaveButtonIsOffUntilTheFormIsValid() {
        customerIsAt(35.7, 51.4)
        val (_, screen) = openAddAddress()
        // Confirmed at once, with only the geocoded address on the form.
        screen.requireView().findViewById<View>(R.id.btn_submit)!!.performClick()
        settle()

        // the sheet opens on the address alone, nothing typed: "Save address" is off
        val sheet = screen.parentFragmentManager.fragments.single { it is FavoriteAddressBottomSheet }.requireView()
        val save = sheet.findViewById<View>(R.id.btn_submit)!!
        assertFalse(save.isEnabled)
        // a title, a contact's name and a valid number turn it on
        sheet.findViewById<TextView>(R.id.et_address_title)!!.text = "Home"
        sheet.findViewById<TextView>(R.id.et_name)!!.text = "Sara"
        // A title and a name alone are not enough; the valid mobile completes the form.
        assertFalse(save.isEnabled)
        sheet.findViewById<TextView>(R.id.et_mobile)!!.text = "09121234567"
        assertTrue(save.isEnabled)
    }

    @Test
    fun whereTheGeocoderKnowsNoAddressNothingCanBeSaved() {
        // 35.8, 51.6 is away from the one registered place, so the geocoder finds nothing there.
        customerIsAt(35.8, 51.6)
        val (_, screen) = openAddAddress()
        val view = screen.requireView()

        // With no address the label stays empty and confirm stays off.
        assertEquals("", view.findViewById<TextView>(R.id.tv_address)!!.text.toString())
        assertFalse(view.findViewById<View>(R.id.btn_submit)!!.isEnabled)
    }
}
