package com.valdetia.passenger.bottomsheet.voucher

import androidx.lifecycle.MutableLiveData
import com.valdetia.passenger.viewmodel.BaseViewModel

/** The voucher sheet's state: the code as it is typed. */
class VoucherViewModel : BaseViewModel() {
    val voucherCode = MutableLiveData<String>()
}
