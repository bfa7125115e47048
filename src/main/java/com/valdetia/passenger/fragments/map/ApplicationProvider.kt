/*
 * Resolves the Application from the Koin container reached through the given component callbacks,
 * passing along the optional qualifier and parameters; each invoke repeats the lookup rather than
 * keeping a result.
 */
package com.valdetia.passenger.fragments.map

import android.app.Application
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ApplicationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Application {
    override fun invoke(): Application {
        return callbacks.getKoin().get(
            clazz = Application::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
