/*
 * Checks that HotelSearchFilterViewModel.restore rebuilds its selections from a HotelSearchOption
 * and that a star toggle still edits them afterwards.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.filter

import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotelSearchFilterViewModelTest {

    @Test
    fun reopeningTheFilterShowsTheChoicesOfTheSearchAndKeepsTheirToggles() {
        val viewModel = HotelSearchFilterViewModel()
        // "Unknown" is not a residence type the filter offers, so only "Motel" is expected to
        // survive restore.
        viewModel.restore(HotelSearchOption(stars = setOf(5, 4), accommodation = setOf("Motel", "Unknown"), priceFrom = 300_000))
        // No-op observers make both price LiveData active before their values are read.
        listOf(viewModel.priceFromReal, viewModel.priceToReal).forEach { it.observeForever { } }

        assertEquals(setOf(5, 4), viewModel.getSelectedStarsAsList().value)
        assertEquals(setOf("Motel"), viewModel.getSelectedResidenceTypeAsList().value)
        // Star models come in ascending order, so the selected set {5, 4} reads back as [4, 5].
        assertEquals(listOf(4, 5), viewModel.filterStarsModels().filter { it.selected.value == true }.map { it.stars.value })
        assertEquals(300_000, viewModel.priceFromReal.value)
        // No priceTo was given, so it stays null.
        assertNull(viewModel.priceToReal.value)

        // Unchecking the 5-star model removes 5 from the set that restore filled.
        viewModel.filterStarsModels().first { it.stars.value == 5 }.let { it.checkChange(5, false) }
        assertEquals(setOf(4), viewModel.getSelectedStarsAsList().value)
    }
}
