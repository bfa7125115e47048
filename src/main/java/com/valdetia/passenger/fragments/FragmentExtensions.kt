package com.valdetia.passenger.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes a LiveData for as long as the fragment's view lives (the fragment's own life before it has a view). */
object FragmentExtensions {
    @JvmStatic
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, observer: (T) -> Unit) {
        val owner: LifecycleOwner = try {
            fragment.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            fragment
        }
        liveData.observe(owner) { observer(it) }
    }
}

fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T) -> Unit) =
    FragmentExtensions.observe(this, liveData, observer)
