package com.valdetia.passenger

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags

/**
 * Starts the module's Koin for this test's application (each Robolectric test has a new one), as the
 * activity does. The order sheets' flag starts as in a new process (an earlier test's edit may have set it).
 */
fun startModuleKoin() {
    if (KoinHolder.isStarted) {
        KoinHolder.koinApplication.close()
        KoinHolder::class.java.getDeclaredField("koinApplication").apply { isAccessible = true }.set(KoinHolder, null)
    }
    OrderOptionFlags.orderOptionIsEdit = false
    KoinBootstrap.initKoin(ApplicationProvider.getApplicationContext<Application>())
}
