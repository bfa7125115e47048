package com.valdetia.passenger.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands the first value that [liveData] gives within [timeoutMillis] to [onValue]; without one by then,
 * [onTimeout] runs instead. Either way the observer is removed.
 */
fun <T> LifecycleOwner.observeOnceFor(
    liveData: LiveData<T>,
    timeoutMillis: Long,
    onTimeout: () -> Unit,
    onValue: (T) -> Unit
) {
    val handler = Handler(Looper.getMainLooper())
    lateinit var observer: Observer<T>
    val timeout = Runnable {
        liveData.removeObserver(observer)
        onTimeout()
    }
    observer = Observer { value ->
        handler.removeCallbacks(timeout)
        liveData.removeObserver(observer)
        onValue(value)
    }
    handler.postDelayed(timeout, timeoutMillis)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacks(timeout)
    })
    liveData.observe(this, observer)
}
