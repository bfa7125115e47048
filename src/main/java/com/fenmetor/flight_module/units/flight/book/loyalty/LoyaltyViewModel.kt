package com.fenmetor.flight_module.units.flight.book.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.fenmetor.flight_module.data.model.domestic.response.TallanoLoyaltyPreviewPoint
import javax.inject.Inject

/**
 * The club points a flight purchase earns: the payment, the after-payment page and a purchase's
 * detail set them from the invoice, and the loyalty layout shows only when there are points.
 */
class LoyaltyViewModel @Inject constructor(val dataProvider: LoyaltyDataProvider) : ViewModel() {

    private val point = MutableLiveData<TallanoLoyaltyPreviewPoint?>()

    var tallanoLoyaltyPoint: TallanoLoyaltyPreviewPoint?
        get() = point.value
        set(value) {
            point.value = value
        }

    val showLoyaltyLayout: LiveData<Boolean> = point.map { (it?.point ?: 0.0) > 0.0 }
}
