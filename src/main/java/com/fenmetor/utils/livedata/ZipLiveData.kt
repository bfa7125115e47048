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

/**
 * Like [zipLiveData], but each value is used once: after an emission both live data must give a new
 * value (null counts with [withNulls]) before the next one.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> singleZipLiveData(
    liveData1: LiveData<A>,
    liveData2: LiveData<B>,
    withNulls: Boolean = false,
    zipper: (A, B) -> R
): LiveData<R> = MediatorLiveData<R>().apply {
    var first: A? = null
    var second: B? = null
    var hasFirst = false
    var hasSecond = false
    val update = {
        if (hasFirst && hasSecond && (withNulls || (first != null && second != null))) {
            value = zipper(first as A, second as B)
            hasFirst = false
            hasSecond = false
        }
    }
    addSource(liveData1) { first = it; hasFirst = true; update() }
    addSource(liveData2) { second = it; hasSecond = true; update() }
}

@JvmName("zipWith")
fun <A, B, R> LiveData<A>.zipLiveData(other: LiveData<B>, withNulls: Boolean = false, zipper: (A, B) -> R): LiveData<R> =
    zipLiveData(this, other, withNulls, zipper)
