package com.a.a.a

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

/** The values of this LiveData that are not null. */
fun <T> LiveData<T?>.filterNotNull(): LiveData<T> = MediatorLiveData<T>().also { out ->
    out.addSource(this) { value -> if (value != null) out.value = value }
}

/** The latest value of each of the two, as a pair, once both have one; again on each change of either. */
fun <A, B> LiveData<A>.combineLatestWith(other: LiveData<B>): LiveData<Pair<A, B>> = MediatorLiveData<Pair<A, B>>().also { out ->
    var first: A? = null
    var second: B? = null
    var hasFirst = false
    var hasSecond = false
    out.addSource(this) { first = it; hasFirst = true; if (hasSecond) out.value = Pair(it, second as B) }
    out.addSource(other) { second = it; hasSecond = true; if (hasFirst) out.value = Pair(first as A, it) }
}

/** As [combineLatestWith], the two latest values combined by [combine]. */
fun <A, B, R> LiveData<A>.combineLatestWith(other: LiveData<B>, combine: (A, B) -> R): LiveData<R> =
    combineLatestWith(other).map { (first, second) -> combine(first, second) }
