package com.valdetia.passenger.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a LiveData for as long as the fragment's view lives (the fragment's own life before it has a view);
 * a LiveData that isn't there (a shared view model of another kind) is not observed.
 */
object FragmentExtensions {
    private fun owner(fragment: Fragment): LifecycleOwner = try {
        fragment.viewLifecycleOwner
    } catch (e: IllegalStateException) {
        fragment
    }

    @JvmStatic
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>?, observer: (T) -> Unit) {
        liveData?.observe(owner(fragment)) { observer(it) }
    }

    /** As [observe], for a LiveData whose value may be null. */
    @JvmStatic
    fun <T> observeNullable(fragment: Fragment, liveData: LiveData<T?>, observer: (T?) -> Unit) {
        liveData.observe(owner(fragment)) { observer(it) }
    }
}

fun <T> Fragment.observe(liveData: LiveData<T>?, observer: (T) -> Unit) =
    FragmentExtensions.observe(this, liveData, observer)

/** As [FragmentExtensions.observe], with the fragment named first (the form some screens call). */
@JvmName("observeFor")
fun <T> observe(fragment: Fragment, liveData: LiveData<T>?, observer: (T) -> Unit) =
    FragmentExtensions.observe(fragment, liveData, observer)

fun <T> Fragment.observeNullable(liveData: LiveData<T?>, observer: (T?) -> Unit) =
    FragmentExtensions.observeNullable(this, liveData, observer)
