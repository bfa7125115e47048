/*
 * Holds a domestic purchase for the detail screen and derives the rows shown for it. purchaseItem
 * can be set directly or filled by getPurchaseDetails. That method first asks the data provider
 * for a hashed tracking code, then fetches the purchase with it, and posts a FenmeTorException
 * failure to exception. The hashed code is kept so makeDownloadLink can later post a link and file
 * name for the ticket.
 */
package com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetor.flight_module.data.model.domestic.response.FlightSolution
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.data.model.domestic.response.Tickets
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.PurchaseDetailsRequest
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketViewModel
import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesDataProvider
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.SingleEventLiveData
import kotlinx.coroutines.launch

import javax.inject.Inject

import kotlin.Pair

class DomesticPurchaseDetailViewModel @Inject constructor(val dataProvider: FlightPurchasesDataProvider) : ViewModel() {
    val purchaseItem: MutableLiveData<PurchaseItem> = MutableLiveData()

    // Pairs each flight of the purchase with its tickets
    val detailList: LiveData<List<Pair<FlightSolution, List<Tickets>>>> =
        purchaseItem.map { purchaseItem ->
            val outBounds = Pair(purchaseItem.outboundSolution, purchaseItem.outboundTickets)
            // Only the outbound pair is built, so every purchase yields a one-element list.
            listOf(outBounds)
        }


    val purchaseItemLiveData: LiveData<PurchaseItem>
        get() = purchaseItem

    val exception = SingleEventLiveData<FenmeTorException>()

    /** The ticket's link and file name, or null while the ticket's hashed code isn't known. */
    val download = SingleEventLiveData<Pair<String, String>?>()

    private var hashedTrackingCode: String? = null

    /** The purchase of [request], by its hashed tracking code for the phone number it was bought with. */
    fun getPurchaseDetails(request: PurchaseDetailsRequest?) {
        // A null request, or a request with no mobile, ends the call without any provider request.
        val mobile = request?.mobile ?: return
        viewModelScope.launch {
            try {
                val hash = dataProvider.getHashedToken(request.trackingCode, mobile).hashedTrackingCode
                // Stored before the purchase fetch, so a download link can still be made if
                // getPurchase throws.
                hashedTrackingCode = hash
                purchaseItem.value = dataProvider.getPurchase(hash, request.trackingCode)
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }

    fun makeDownloadLink() {
        download.value = hashedTrackingCode?.let {
            // For a hashed code of abc, the file name is ticket-abc.pdf.
            Pair(DomesticDownloadTicketViewModel.ticketDownloadLink(it), "ticket-$it.pdf")
        }
    }
}
