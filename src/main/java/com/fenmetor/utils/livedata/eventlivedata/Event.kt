package com.fenmetor.utils.livedata.eventlivedata

/**
 * Wraps a value that is handled once: getContentIfNotHandled hands it out the first time only,
 * peekContent always.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content

    /** Hands the value out once more, as to a screen that is drawn again. */
    fun resetToNotHandled() {
        hasBeenHandled = false
    }
}
