package com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.fenmetor.flight_module.data.model.domestic.response.FlightSolution
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.data.model.domestic.response.Tickets

import javax.inject.Inject

import kotlin.Pair

class DomesticPurchaseDetailViewModel @Inject constructor() : ViewModel() {
    /**
     * Setting this drives detailList. The mapping runs only while detailList has an active
     * observer.
     */
    val purchaseItem: MutableLiveData<PurchaseItem> = MutableLiveData()

    // Pairs each flight of the purchase with its tickets
    val detailList: LiveData<List<Pair<FlightSolution, List<Tickets>>>> =
        purchaseItem.map { purchaseItem ->
            val outBounds = Pair(purchaseItem.outboundSolution, purchaseItem.outboundTickets)
            // Always a single pair: the purchase's one flight solution with all its tickets.
            listOf(outBounds)
        }

}
