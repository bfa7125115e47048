package com.valdetia.passenger

import org.koin.core.Koin
import org.koin.core.KoinApplication

/**
 * Holds the module's own Koin application, kept apart from any Koin that the host app starts.
 */
object KoinHolder {
    lateinit var koinApplication: KoinApplication

    val koin: Koin
        get() = koinApplication.koin

    val isStarted: Boolean
        get() = this::koinApplication.isInitialized
}
