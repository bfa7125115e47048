package com.fenmetor.utils.exception

/**
 * Message and cause both come from the wrapped throwable; getUserMessage returns a string resource
 * id.
 */
abstract class FenmeTorException(e: Throwable) : Exception(e.message, e) {
    abstract fun getUserMessage(): Int

    // the screens read it as a property
    val userMessage: Int
        @JvmName("userMessageRes") get() = getUserMessage()
}
