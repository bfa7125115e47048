package analytics2

import app.analytics.setup.AnalyticsInitializer
import kotlin.reflect.KProperty

/**
 * Property delegate for the report providers' configurator of the analytics component, looked up on
 * every read.
 */
class ReportConfigDelegate {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): AnalyticsConfigurator =
        AnalyticsInitializer.getComponentOrThrow().reportConfig
}
