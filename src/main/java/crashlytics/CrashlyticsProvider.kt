/*
 * Supplies the analytics component's logger as a property delegate; each read looks it up again
 * instead of caching it.
 */
package crashlytics

import app.analytics.setup.AnalyticsInitializer
import kotlin.reflect.KProperty

class CrashlyticsProvider {

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = crashlytics

    companion object {
        @JvmStatic
        val crashlytics: CrashlyticsLogger get() = AnalyticsInitializer.getComponentOrThrow().crashlytics
    }
}
