package com.valdetia.passenger.repository

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /** Sets [liveData]'s value again, so that its observers get it once more (a request made again). */
    @JvmStatic
    fun <T> changed(liveData: MutableLiveData<T>) {
        liveData.value = liveData.value
    }
}
