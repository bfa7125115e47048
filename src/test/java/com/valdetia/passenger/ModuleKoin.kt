package com.valdetia.passenger

import android.app.Application
import androidx.test.core.app.ApplicationProvider

/**
 * Starts the module's Koin for this test's application (each Robolectric test has a new one), as the
 * activity does.
 */
fun startModuleKoin() {
    if (KoinHolder.isStarted) {
        KoinHolder.koinApplication.close()
        KoinHolder::class.java.getDeclaredField("koinApplication").apply { isAccessible = true }.set(KoinHolder, null)
    }
    KoinBootstrap.initKoin(ApplicationProvider.getApplicationContext<Application>())
}
