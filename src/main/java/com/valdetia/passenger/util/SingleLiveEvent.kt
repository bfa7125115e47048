package com.valdetia.passenger.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData whose value is handed on when it is set, to each screen observing then: a screen that observes it later
 * doesn't get an old answer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) {
            if (version > seen) {
                seen = version
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }
}
