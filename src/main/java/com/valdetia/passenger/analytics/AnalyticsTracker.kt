package com.valdetia.passenger.analytics

import android.content.Context
import com.valdetia.passenger.util.AppConfig
import com.valdetia.passenger.util.EnvironmentStore
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ValidationException

/**
 * Builds an analytics event as a path of names (screen, section, action, ...) and sends it to the
 * module's analytics reporter. Each append gives a new tracker, so the shared one stays empty.
 */
class AnalyticsTracker private constructor(
    private val context: Context,
    private val environmentStore: EnvironmentStore,
    val path: List<String>
) {
    constructor(context: Context, environmentStore: EnvironmentStore) :
        this(context, environmentStore, emptyList())

    fun append(name: String): AnalyticsTracker = AnalyticsTracker(context, environmentStore, path + name)

    /** Ends the path with the customer's id, when the config holds one. */
    fun appendCustomerId(): AnalyticsTracker =
        environmentStore.config?.customerId?.let { append(it) } ?: this

    /** Reports the event; the keys in Constants are placeholders, so AppMetrica refuses them and the event is dropped. */
    fun send() {
        if (path.isEmpty()) return
        try {
            AppMetrica.getReporter(context, AppConfig.getMetricaKey())
                .reportEvent(path.first(), path.drop(1).joinToString(" / "))
        } catch (e: ValidationException) {
        }
    }
}
