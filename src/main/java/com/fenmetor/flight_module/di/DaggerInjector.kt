package com.fenmetor.flight_module.di

import android.content.Context
import com.fenmetor.flight_module.di.components.DaggerFlightModuleComponent
import com.fenmetor.flight_module.di.components.FlightModuleComponent
import com.fenmetor.flight_module.di.modules.FlightModule

/**
 * The flight module's one component: built with its FlightModule on the first call, then handed to
 * the activity and every fragment, so that they share its singletons (the client, the repositories).
 */
object DaggerInjector {
    private var component: FlightModuleComponent? = null

    @Suppress("UNUSED_PARAMETER")
    fun getComponent(context: Context): FlightModuleComponent =
        component ?: DaggerFlightModuleComponent.builder()
            .flightModule(FlightModule())
            .build()
            .also { component = it }
}
