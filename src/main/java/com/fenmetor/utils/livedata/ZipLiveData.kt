package com.fenmetor.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The two live data's latest values put together by [transformer], again each time either
 * changes: once both hold a value, or from the first value of either when [withNulls] is set (the
 * other is then handed over as null).
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> zipLiveData(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    withNulls: Boolean = false,
    transformer: (A, B) -> R
): LiveData<R> = MediatorLiveData<R>().apply {
    val update = {
        val first = liveData1.value
        val second = liveData2.value
        if (withNulls || (first != null && second != null)) value = transformer(first as A, second as B)
    }
    addSource(liveData1) { update() }
    addSource(liveData2) { update() }
}

@JvmName("zipWith")
fun <A, B, R> LiveData<A>.zipLiveData(other: LiveData<B>, withNulls: Boolean = false, zipper: (A, B) -> R): LiveData<R> =
    zipLiveData(this, other, withNulls, zipper)
