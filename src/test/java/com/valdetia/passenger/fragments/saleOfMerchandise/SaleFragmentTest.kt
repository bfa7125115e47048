/*
 * Tests the sale screen: making a store, checking its IBAN and national code, editing it, and
 * handing a confirmed sale back to the previous screen. openSale opens the screen with
 * SaleFragmentArgs built from the given stores; with no store the store form shows, and with one
 * it is hidden. Tests that start with a store also add it to the server's list for the customer,
 * so the screen and the server agree. fillStore sets all three fields before it settles, so the
 * button state reflects the whole form.
 */
package com.valdetia.passenger.fragments.saleOfMerchandise

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import apiserver.ApiServer
import com.google.android.material.textfield.TextInputLayout
import com.valdetia.passenger.R
import com.valdetia.passenger.closeModules
import com.valdetia.passenger.data.request.Merchandise
import com.valdetia.passenger.data.response.Store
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
class SaleFragmentTest {

    private lateinit var server: ApiServer
    private lateinit var customer: String

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
        customer = server.parcelModule.acceptModuleCustomer("super-app-token")
    }

    @After
    fun stopServer() {
        closeModules()
        server.stop()
    }

    private fun openSale(stores: Array<Store>): View {
        val activity = openModule()
        // The second SaleFragmentArgs argument is null in every test here.
        activity.getNavController()!!.navigate(R.id.sale, SaleFragmentArgs(stores, null).toBundle())
        settle()
        return (activity.screen() as SaleFragment).requireView()
    }

    private fun View.field(id: Int) = findViewById<EditText>(id)!!

    private fun View.fillStore(name: String, iban: String, nationalCode: String) {
        field(R.id.edit_text_store_name).setText(name)
        field(R.id.edit_text_iban).setText(iban)
        field(R.id.edit_text_national_id).setText(nationalCode)
        settle()
    }

    @Test
    fun aCustomerWithoutAStoreMakesOneAndThenSellsThroughIt() {
        val view = openSale(emptyArray())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.store_form)!!.visibility)
        val create = view.findViewById<View>(R.id.btn_create_store)!!
        // Create stays disabled until all three store fields are valid.
        assertFalse(create.isEnabled)

        view.fillStore("Sara's books", "050170000000123456789012", "0012345679")
        assertTrue(create.isEnabled)
        create.performClick()
        settle()

        val saved = server.parcelModule.stores(customer).single()
        assertEquals("Sara's books", saved["name"].asString)
        // The stored IBAN has a prefix the user did not type; the edit form later shows it without
        // that prefix.
        assertEquals("IR050170000000123456789012", saved["iban"].asString)
        assertEquals("0012345679", saved["nationalCode"].asString)
        assertEquals(View.GONE, view.findViewById<View>(R.id.store_form)!!.visibility)
        assertEquals("Sara's books", view.findViewById<TextView>(R.id.tv_store_name)!!.text.toString())

        // the merchandise's cost, grouped as it is typed and told in tomans, lets the sale be confirmed
        val confirm = view.findViewById<View>(R.id.btn_confirm)!!
        assertFalse(confirm.isEnabled)
        view.field(R.id.text_input_edit_text_sale_merchandise_cost).setText("125000")
        settle()
        // The cost is grouped by thousands as it is typed: 125000 becomes 125,000.
        assertEquals("125,000", view.field(R.id.text_input_edit_text_sale_merchandise_cost).text.toString())
        // The helper text gives the cost in tomans, one tenth of the amount typed: 125,000 becomes
        // 12,500.
        assertEquals("12,500 tomans", view.findViewById<TextInputLayout>(R.id.text_input_layout_sale_merchandies_cost)!!.helperText.toString())
        assertTrue(confirm.isEnabled)
    }

    @Test
    fun aConfirmedSaleIsHandedBackToThePreviousScreenWithItsCost() {
        val store = Store("store-9", "Sara's books", null, "0012345679", "IR050170000000123456789012")
        // The stores list returned by the server is changed in place, so the seeded store exists
        // there as well as in the screen's args.
        server.parcelModule.stores(customer) += com.google.gson.Gson().toJsonTree(store).asJsonObject
        val view = openSale(arrayOf(store))
        // The previous back-stack entry is kept before confirming, because the result is read from
        // its saved state afterwards.
        val previous = view.findNavController().previousBackStackEntry!!
        view.field(R.id.text_input_edit_text_sale_merchandise_cost).setText("125000")
        settle()
        view.findViewById<View>(R.id.btn_confirm)!!.performClick()
        settle()

        // The result carries the store's id, the cost as the number 125000 read back from the
        // grouped text, and an empty third field.
        assertEquals(Merchandise("store-9", 125_000L, ""), previous.savedStateHandle.get<Merchandise>("merchandise"))
    }

    @Test
    fun theStoreIsChangedFromItsOwnValues() {
        val store = Store("store-9", "Old name", null, "0012345679", "IR050170000000123456789012")
        server.parcelModule.stores(customer) += com.google.gson.Gson().toJsonTree(store).asJsonObject
        val view = openSale(arrayOf(store))
        assertEquals(View.GONE, view.findViewById<View>(R.id.store_form)!!.visibility)

        view.findViewById<View>(R.id.tv_edit_store)!!.performClick()
        settle()
        // Editing fills the form from the store's own values, with the IBAN shown without its
        // stored prefix.
        assertEquals("050170000000123456789012", view.field(R.id.edit_text_iban).text.toString())
        view.fillStore("New name", "050170000000123456789012", "0012345679")
        view.findViewById<View>(R.id.btn_edit_store)!!.performClick()
        settle()

        assertEquals("New name", server.parcelModule.stores(customer).single()["name"].asString)
        assertEquals("New name", view.findViewById<TextView>(R.id.tv_store_name)!!.text.toString())
    }

    @Test
    fun aStoreIsNotMadeWithAWrongIbanOrNationalCode() {
        val view = openSale(emptyArray())
        val create = view.findViewById<View>(R.id.btn_create_store)!!
        // one check digit off, a number too short, and a national code whose check digit is wrong or all one digit
        for ((iban, nationalCode) in listOf(
            "060170000000123456789012" to "0012345679",
            "05017000000012345678901" to "0012345679",
            "050170000000123456789012" to "0012345678",
            "050170000000123456789012" to "1111111111",
        )) {
            view.fillStore("Sara's books", iban, nationalCode)
            // The message names the pair, so a failing assert shows which input was wrongly
            // accepted.
            assertFalse("$iban $nationalCode", create.isEnabled)
        }
        // No store reached the server for any of the four pairs.
        assertTrue(server.parcelModule.stores(customer).isEmpty())
    }
}
