// Stand-in for the LiveData extension library that the module's main screen imports (com.livedata.ktx), which no
// registry serves: the one extension that it calls.
package com.livedata.ktx.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A LiveData that passes on the values of this one for which [predicate] holds, and no others. */
fun <T> LiveData<T>.filter(predicate: (T?) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { value -> if (predicate(value)) result.value = value }
    return result
}
