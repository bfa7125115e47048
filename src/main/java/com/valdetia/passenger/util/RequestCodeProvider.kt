package com.valdetia.passenger.util

import java.util.concurrent.atomic.AtomicInteger

/** A new request code on each call, for permission requests whose answers are told apart by it. */
object RequestCodeProvider {
    private val next = AtomicInteger(1000)

    operator fun invoke(): Int = next.getAndIncrement()
}
