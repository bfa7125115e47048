package com.valdetia.passenger.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [block] [times] times, [intervalMillis] apart, while [owner] lives. */
fun runEvery(owner: LifecycleOwner, intervalMillis: Long, times: Int, block: () -> Unit) {
    owner.lifecycleScope.launch {
        repeat(times) {
            delay(intervalMillis)
            block()
        }
    }
}
