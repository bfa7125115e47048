/*
 * Resolves the OrderManager from the Koin container reached through the component callbacks,
 * forwarding the optional qualifier and parameters; the lookup runs on each invoke instead of
 * once.
 */
package com.valdetia.passenger.fragments.map

import android.content.ComponentCallbacks
import com.valdetia.passenger.managers.OrderManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelProviderLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> OrderManager {
    override fun invoke(): OrderManager {
        return callbacks.getKoin().get(
            clazz = OrderManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
