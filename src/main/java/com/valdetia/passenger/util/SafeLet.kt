package com.valdetia.passenger.util

/** Runs [block] with both values when neither is null; else gives null. */
inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

/** The receiver form of [safeLet]. */
@JvmName("safeLetWith")
inline fun <A : Any, B : Any, R> A?.safeLet(b: B?, block: (A, B) -> R): R? = safeLet(this, b, block)

/** Runs [block] with the four values when none is null. */
inline fun <A : Any, B : Any, C : Any, D : Any, R> safeLet(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null
