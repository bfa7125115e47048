package com.fenmetor.flight_module.units.flight.search.result.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.PricingDetails
import javax.inject.Inject

/**
 * A flight's detail sheet: the flight with its price for each passenger type, the two folding
 * sections (the flight's information, its cancellation rules), the support text that stands for the
 * rules when there are none, and the sheet's height.
 */
class DetailSheetViewModel @Inject constructor() : ViewModel() {

    val flight = MutableLiveData<Flight>()
    /** Choosing the departure or the return flight: the confirm button's text follows it. */
    val state = MutableLiveData<Int>()
    val promotionExtraInfo = MutableLiveData<String>()
    val callSupportForRefund = MutableLiveData<String>()
    val flightInfoExpanded = MutableLiveData(true)
    val cancellingInfoExpanded = MutableLiveData(false)
    val height = MutableLiveData<Float>()

    val adultPrice: LiveData<PricingDetails?> = flight.map { price(it, "ADL") }
    val childPrice: LiveData<PricingDetails?> = flight.map { price(it, "CHD") }
    val infantPrice: LiveData<PricingDetails?> = flight.map { price(it, "INF") }

    private fun price(flight: Flight?, type: String): PricingDetails? =
        flight?.pricingDetails?.find { it.passengerType == type }

    /** The sheet opens with the flight's information shown and its rules folded. */
    fun setup() {
        flightInfoExpanded.value = true
        cancellingInfoExpanded.value = false
    }

    fun toggleFlightInfo() {
        flightInfoExpanded.value = flightInfoExpanded.value != true
    }

    fun toggleCancellingInfo() {
        cancellingInfoExpanded.value = cancellingInfoExpanded.value != true
    }

    fun doesNotHaveRules(support: String) {
        callSupportForRefund.value = support
    }

    fun setWindowHeight(heightDp: Int) {
        height.value = heightDp.toFloat()
    }
}
