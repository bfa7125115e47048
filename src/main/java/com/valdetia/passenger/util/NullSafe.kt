package com.valdetia.passenger.util

/** [safeLet] for the Java callers: runs the action with both values when neither is null. */
object NullSafe {
    @JvmStatic
    fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? = com.valdetia.passenger.util.safeLet(a, b, block)
}
