/*
 * Hands out the reporter from AnalyticsInitializer's component, either as a by-delegate or through
 * a static getter; each read fetches it anew rather than caching it.
 */
package analytics

import app.analytics.setup.AnalyticsInitializer
import kotlin.reflect.KProperty

class AnalyticsProvider {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): AnalyticsReporter {
        return AnalyticsInitializer.getComponentOrThrow().analytics
    }

    companion object {
        @JvmStatic
        val analytics: AnalyticsReporter
            get() = AnalyticsInitializer.getComponentOrThrow().analytics
    }
}
