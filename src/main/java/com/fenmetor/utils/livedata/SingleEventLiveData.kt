package com.fenmetor.utils.livedata

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set is delivered once, to one observer, and not again
 * when an observer is registered later.
 */
open class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        /**
         * Like Transformations.switchMap, into a SingleEventLiveData: each source value picks the
         * LiveData whose values are passed on, once each.
         */
        fun <X, Y> switchMap(source: LiveData<X>, switchMapFunction: Function<X, LiveData<Y>>): SingleEventLiveData<Y> {
            val mediator = MediatorLiveData<Y>()
            val result = SingleEventLiveData<Y>()
            var current: LiveData<Y>? = null
            mediator.addSource(source) { x ->
                val next = switchMapFunction.apply(x)
                if (current !== next) {
                    current?.let { mediator.removeSource(it) }
                    current = next
                    next?.let { mediator.addSource(it) { y -> result.value = y } }
                }
            }
            result.mediator = mediator
            return result
        }
    }

    private var mediator: MediatorLiveData<*>? = null
    private val keepAlive = Observer<Any?> { }

    override fun onActive() {
        super.onActive()
        mediator?.observeForever(keepAlive)
    }

    override fun onInactive() {
        super.onInactive()
        mediator?.removeObserver(keepAlive)
    }
}
