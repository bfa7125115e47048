package minetia

import app.minetia.MineTiaStore2
import cab.snapp.core.data.model.MineTia
import cab.tallano.core.data.model.ExtraDestinationOptionItem
import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse
import cab.tallano.core.data.model.responses.rideoption.RideOptionSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ride options' store: what counts as a change the options screen may apply, and a dialog option's summary. */
@RunWith(RobolectricTestRunner::class)
class MineTiaStoreTest {

    /**
     * In ride, a change is an option set otherwise than the server's answer; before the ride, otherwise than the
     * options last applied, the second destination included.
     */
    @Test
    fun onlyOptionsSetOtherwiseCountAsChanged() {
        val store = MineTiaStore2()
        assertFalse(store.isDataChanged())
        store.setRalviRenResponse(
            RideOptionResponse(
                listOf(
                    RideOptionSection(
                        "ride", "Ride options",
                        optionItems = listOf(OptionItem("waiting", "select", value = "5"), OptionItem("pet", "boolean")),
                    )
                )
            )
        )
        store.addNewSelectChange("waiting", "5")
        store.addNewBooleanChange("pet", false)
        assertFalse(store.isDataChanged())
        store.addNewSelectChange("waiting", "10")
        assertTrue(store.isDataChanged())

        val secondDestination = FormattedAddress(35.7, 51.4, "Vanak Sq.")
        store.addNewLocationChange(secondDestination)
        val applied = MineTia(
            extraDestination = ExtraDestinationOptionItem(value = secondDestination),
            selectOptions = mapOf("waiting" to "10"),
            booleanOptions = mapOf("pet" to false),
        )
        assertFalse(store.isAldeZaDataChanged(applied))
        assertTrue(store.isAldeZaDataChanged(applied.copy(extraDestination = null)))
    }

    /** A dialog option reads as its first two chosen titles, a long title cut, the rest as "...". */
    @Test
    fun aDialogOptionIsSummedUpByItsFirstTwoChoices() {
        val choices = listOf(
            OptionItem("child", "boolean", "Child seat", value = "true"),
            OptionItem("luggage", "boolean", "A very long option title here", value = "true"),
            OptionItem("quiet", "boolean", "Quiet ride", value = "false"),
            OptionItem("pet", "boolean", "Pet", value = "true"),
        )
        val summary = MineTiaStore2().getSelectItemInitValue("dialog", "extras", null, null, choices, ", ")
        assertEquals("Child seat, A very long opti..., ...", summary?.label)
    }
}
