/*
 * Resolves the MapModule from the Koin container reached through the component callbacks,
 * forwarding the optional qualifier and parameters; the lookup runs again on each invoke.
 */
package com.valdetia.passenger.fragments.map

import android.content.ComponentCallbacks
import cab.tallano.mapmodule.MapModule
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MapModuleProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MapModule {
    override fun invoke(): MapModule {
        val koin = callbacks.getKoin()
        val scope = koin
        return scope.get(MapModule::class, qualifier, parameters)
    }
}
