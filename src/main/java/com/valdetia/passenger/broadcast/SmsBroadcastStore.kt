package com.valdetia.passenger.broadcast

import androidx.lifecycle.MutableLiveData

/** Where the SMS receiver leaves the code that it read, or that the wait for it timed out. */
object SmsBroadcastStore {
    @JvmStatic
    val otpLiveData = MutableLiveData<String>()

    @JvmStatic
    val otpTimeoutLiveData = MutableLiveData<Boolean>()
}
