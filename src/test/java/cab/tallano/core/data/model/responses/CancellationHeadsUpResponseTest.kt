/*
 * Parses CancellationHeadsUpResponse from JSON with a plain Gson and checks where each field
 * lands. display_type picks the display's subtype, action ids map to ActionId constants, and the
 * buttons object fills the confirm and dismiss buttons.
 */
package cab.tallano.core.data.model.responses

import cab.tallano.core.data.model.responses.cancelride.ActionId
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CancellationHeadsUpResponseTest {

    private val gson = Gson()

    @Test
    fun readsTheDisplayItsTypeNamesWithTheActionsAndTheServersButtons() {
        val response = gson.fromJson(
            """{"display_type":"PROGRESS","progress_display":{"progress":0.4,"title":"On the way"},
               "actions":[{"id":"CHANGE_DESTINATION","title":"Change destination"},{"id":"CALL_OR_TEXT_THE_DRIVER","title":"Call"}],
               "buttons":{"confirm":{"text":"Cancel anyway","type":"ERROR_OUTLINED"}}}""",
            CancellationHeadsUpResponse::class.java
        )
        // display_type PROGRESS yields a ProgressDisplay read from progress_display, and the JSON
        // value 0.4 arrives as a Float.
        val display = response.display as CancellationDisplay.ProgressDisplay
        assertEquals(0.4f, display.progress)
        assertEquals("On the way", display.title)
        assertEquals(listOf(ActionId.CHANGE_DESTINATION, ActionId.CALL_OR_TEXT_THE_DRIVER), response.actions!!.map { it.id })
        assertEquals(HeadsUpButton("Cancel anyway", HeadsUpButtonType.ERROR_OUTLINED), response.buttons!!.confirmButton)
        assertNull(response.buttons!!.dismissButton)
    }

    @Test
    fun anEmptyBodyOrNoButtonsKeepTheDefaults() {
        // An unknown field such as status is ignored, so the result equals a response built with
        // defaults.
        assertEquals(CancellationHeadsUpResponse(), gson.fromJson("""{"status":204}""", CancellationHeadsUpResponse::class.java))
        // An unknown display_type is kept as its raw string with no display, and an empty buttons
        // object leaves buttons null.
        val noButtons = gson.fromJson("""{"display_type":"UNKNOWN","buttons":{}}""", CancellationHeadsUpResponse::class.java)
        assertEquals("UNKNOWN", noButtons.displayType)
        assertNull(noButtons.display)
        assertNull(noButtons.buttons)
    }
}
