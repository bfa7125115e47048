package com.fenmetor.flight_module.units.flight.book.cross_selling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.fenmetor.flight_module.data.model.domestic.response.CrossSellingDiscount
import com.fenmetor.utils.TextUtils
import javax.inject.Inject

/**
 * The hotel discount offered after a flight's payment: the view shows its code, city and last day,
 * the percent (with its maximum) or the fixed amount, and a tap opens the hotel module's link.
 * Amounts come in rials and are shown in tomans (priceScale).
 */
class CrossSellingViewModel @Inject constructor() : ViewModel() {

    private val discount = MutableLiveData<CrossSellingDiscount?>()

    var crossSellingDiscount: CrossSellingDiscount?
        get() = discount.value
        set(value) {
            discount.value = value
        }

    val priceScaleLiveData: LiveData<Int> = MutableLiveData(10)
    val codeLiveData: LiveData<String> = discount.map { it?.code ?: "" }
    val cityLiveData: LiveData<String> = discount.map { it?.city ?: "" }
    val endDateLiveData: LiveData<String> = discount.map { it?.endDate ?: "" }
    val showPercent: LiveData<Boolean> = discount.map { it?.percent != null }
    val percentLiveData: LiveData<String> = discount.map { TextUtils.toPersianNumber(it?.percent) ?: "" }
    val showMaxAmountLiveData: LiveData<Boolean> = discount.map { it?.percent != null && it.maxAmount != null }
    val maxAmountLiveData: LiveData<String> = discount.map { TextUtils.toPersianPrice(it?.maxAmount?.div(10)) }
    val showFixedDiscount: LiveData<Boolean> = discount.map { it?.percent == null && it?.fixedDiscount != null }
    val fixedDiscountLiveData: LiveData<String> = discount.map { TextUtils.toPersianPrice(it?.fixedDiscount?.div(10)) }

    val navigateToHotel = MutableLiveData<String?>()

    fun navigateToHotels() {
        navigateToHotel.value = crossSellingDiscount?.link
    }
}
