/*
 * Resolves the AnalyticsTracker from the Koin container reached through the component callbacks,
 * using the optional qualifier and parameters; each invoke repeats the lookup rather than caching
 * a result.
 */
package com.valdetia.passenger.fragments.map

import android.content.ComponentCallbacks
import com.valdetia.passenger.analytics.AnalyticsTracker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProviderResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        return callbacks.getKoin().get(
            clazz = AnalyticsTracker::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
