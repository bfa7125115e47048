package com.fenmetor.flight_module.utils.extention.livedata

/**
 * The flight module's name for com.fenmetor.utils.livedata.SingleEventLiveData.
 */
class SingleEventLiveData<T> : com.fenmetor.utils.livedata.SingleEventLiveData<T>()
