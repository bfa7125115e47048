/*
 * Backs a two-page purchases screen: a domestic purchase list fetched page by page, and an
 * international ticket lookup by code. Both view items go into one adapter, and their callbacks
 * feed coroutine requests to `dataProvider` or post user picks straight into single-event
 * LiveData. Every request posts a caught `FenmeTorException` to `exception`. `phoneNumber` is sent
 * with each domestic page request, so it must be set (by the host or by `loadUserInfo`) first.
 */
package com.fenmetor.flight_module.units.flight.menu.purchases

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.data.model.international.response.InternationalTrackingResponse
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.DomesticPurchasesViewItem
import com.fenmetor.flight_module.units.flight.menu.purchases.international.InternationalPurchasesItem
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject
import kotlinx.coroutines.launch

class FlightPurchasesHistoryViewModel @Inject constructor(val dataProvider: FlightPurchasesDataProvider) :
    ViewModel() {

    val viewPagerPage = MutableLiveData(0)
    var currentPage = 0

    val domesticPurchasesItem =
        DomesticPurchasesViewItem({ page ->
            if (domesticPurchases.value.isNullOrEmpty() || currentPage < page) {
                getDomesticPurchases(page)
            }
        }, {
            selectedPurchaseItem.value = it
        }, {
            // The cancel code is converted to Latin digits before observers see it.
            cancelItem.value = TextUtils.toLatinNumbers(it)
        })

    val internationalPurchasesItem =
        InternationalPurchasesItem({
            searchInternationalTicket(it)
        }, {
            internationalPdfUrl.value = it
        })

    val adapter = GeneralBindableAdapter().apply {
        // Domestic is added first and international second, so they sit at adapter positions 0 and
        // 1.
        if (this.items.isEmpty()) {
            this.items = mutableListOf()

            items.add(domesticPurchasesItem)
            items.add(internationalPurchasesItem)
        }
    }

    val domesticPurchases = SingleEventLiveData<List<PurchaseItem>>()
    val internationalPurchase = MutableLiveData<InternationalTrackingResponse>()

    var phoneNumber = ""

    private fun getDomesticPurchases(page: Int) {
        // Page 0 clears the list, so a fresh first page replaces the old results instead of being
        // appended to them.
        if (page == 0) {
            domesticPurchases.value = arrayListOf()
        }

        viewModelScope.launch {
            try {
                val purchases = dataProvider.getDomesticPurchases(phoneNumber, page)
                // `currentPage` advances only on success, so a failed page can be asked for again.
                currentPage = page
                // Each page is appended to what is already loaded: 10 items plus a 10-item page
                // gives 20.
                domesticPurchases.value = domesticPurchases.value.orEmpty() + purchases
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }

    val exception = SingleEventLiveData<FenmeTorException>()

    private fun searchInternationalTicket(ticketCode: String) {
        viewModelScope.launch {
            try {
                internationalPurchase.value = dataProvider.searchInternationalTicket(ticketCode)
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }

    /** The signed-in customer's phone number, when the host doesn't give it. */
    fun loadUserInfo() {
        viewModelScope.launch {
            try {
                // A null phone number leaves the current value as it is.
                dataProvider.getCustomerInfo().phoneNumber?.let { phoneNumber = it }
            } catch (e: FenmeTorException) {
                exception.value = e
            }
        }
    }

    val selectedPurchaseItem = SingleEventLiveData<PurchaseItem>()
    val cancelItem = SingleEventLiveData<String>()
    val internationalPdfUrl = SingleEventLiveData<String>()

}
