/*
 * Checks, with a plain Gson instance, how ride-option update JSON turns into the options model. It
 * covers three shapes: a full response with an options object nested inside options and a widget
 * list, a bare widget array in place of that object, and an object with no widgets. The asserts
 * fix which JSON field feeds which property, and what defaults stay when data is missing.
 */
package cab.snapp.core.data.model

import cab.tallano.core.data.model.responses.UpdateOptions
import cab.tallano.core.data.model.responses.UpdateOptionsResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MineTiaDeserializerTest {

    private val gson = Gson()

    @Test
    fun theServersOptionUpdateBecomesTheRidesOptions() {
        // The title of each widget decides what it sets, and its text is what gets listed. The pet
        // widget has a null value, and its text is still expected in the list.
        val response = gson.fromJson(
            """{"final":185000,"options":{"options":{"name":"ride options","handling_services":12000,"hurry_flag":"on",
               "widgets":[{"title":"second_destination","text":"Second stop","value":{"lat":35.75,"lng":51.41,"formatted_address":"Vanak Sq"}},
                          {"title":"round_trip","text":"Round trip","value":"true"},
                          {"title":"waiting","text":"Waiting 10 min","value":"10"},
                          {"title":"pet","text":"Pet","value":null}]}}}""",
            UpdateOptionsResponse::class.java
        )
        // The two non-null assertions unwrap the outer and the inner options levels, so a null at
        // either level fails the test here.
        val options = response.updateOptions!!.options!!
        assertEquals(185000, response.totalPrice)
        assertEquals("ride options", options.name)
        // handling_services arrives as the integer 12000 and is expected back as the double
        // 12000.0, compared with zero tolerance.
        assertEquals(12000.0, options.servicePrice, 0.0)
        assertTrue(options.isInHurry)
        assertEquals("Vanak Sq", options.extraDestinationAddress!!.formattedAddress)
        assertEquals(35.75, options.extraDestinationAddress!!.lat, 0.0)
        assertTrue(options.isRoundTrip)
        assertTrue(options.hasWaiting())
        // The texts are expected in widget order, ending with Pet even though its value was null.
        assertEquals(listOf("Second stop", "Round trip", "Waiting 10 min", "Pet"), options.getActiveOptionsString())
    }

    @Test
    fun aBareWidgetListOrNoWidgetsKeepTheDefaults() {
        // Here options is a JSON array, not an object. The test expects an options object with an
        // empty name and every flag off. Even the round_trip widget, valued false, leaves
        // isRoundTrip false.
        val bare = gson.fromJson("""{"options":[{"title":"round_trip","text":"Round trip","value":"false"}]}""", UpdateOptions::class.java)
        assertEquals("", bare.options!!.name)
        assertFalse(bare.options!!.isInHurry)
        assertFalse(bare.options!!.isRoundTrip)
        assertNull(bare.options!!.extraDestination)

        // With no widgets key, the active list is expected to be empty rather than null, and
        // hasWaiting is expected to be false.
        val noWidgets = gson.fromJson("""{"options":{"name":"ride options"}}""", UpdateOptions::class.java)
        assertEquals(emptyList<String>(), noWidgets.options!!.getActiveOptionsString())
        assertFalse(noWidgets.options!!.hasWaiting())
    }
}
