/*
 * Turns per-passenger unit prices into per-type totals once, at construction, and exposes counts
 * and totals as LiveData for the price sheet layout.
 */
package com.fenmetor.flight_module.units.flight.book.payment.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.flight_module.data.model.domestic.response.FlightPricingDetail
import com.fenmetor.flight_module.data.model.domestic.response.FlightSolution

class FlightPriceDetailsViewModel(
    val flightSolution: FlightSolution,
    priceDetail: FlightPricingDetail,
    adults: Int,
    children: Int,
    infants: Int
) : ViewModel() {

    val adultCount = MutableLiveData(adults)
    val adultPrice = MutableLiveData<Int>()

    val childCount = MutableLiveData(children)
    val childPrice = MutableLiveData<Int>()

    val infantCount = MutableLiveData(infants)
    val infantPrice = MutableLiveData<Int>()

    init {
        // Prices are only set for passenger types that are present
        if (adults>0) {
            // The total is the unit price times the count, e.g. 100 per adult with 3 adults gives
            // 300; a count of 0 leaves adultPrice holding null.
            adultPrice.value = priceDetail.adult*adults
        }
        if (children>0) {
            childPrice.value = priceDetail.child*children
        }
        if (infants>0) {
            infantPrice.value = priceDetail.infant*infants
        }

    }

}
