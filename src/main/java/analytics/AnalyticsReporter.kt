package analytics

import android.app.Activity

/**
 * Reporter of the observation results.
 *
 **/
interface AnalyticsReporter {
    fun sendAppMetricaEvent(name: String, category: String, action: String? = null, label: String? = null, value: String? = null, extra: String? = null)

    fun sendAppMetricaEvent(name: String, properties: Map<String, Any?>? = null)

    /**
     * sendEvent takes any mix of the sealed event types in one call.
     */
    @Deprecated(message = "Please use explicit event. This function will be removed.")
    fun sendEvent(vararg events: AnalyticsEvent)

    fun <V : Any?> sendWebEngageCustomAttributes(key: String, value: V)

    @Deprecated(
        "This function has been renamed to `sendWebEngageCustomAttributes` for better clarity and semantics",
        ReplaceWith("sendWebEngageCustomAttributes()"),
        DeprecationLevel.ERROR
    )
    /**
     * DeprecationLevel.ERROR makes every call fail to compile, so callers must switch to
     * sendWebEngageCustomAttributes.
     */
    fun <V : Any?> sendWebEngageEvent(name: String, value: V)

    fun sendWebEngageEvent(name: String, properties: Map<String, Any?>? = null)
    fun sendFirebaseEvent(name: String, properties: Map<String, Any?>? = null)
    /**
     * A Map argument binds to the non-generic overload above, and an Activity to the one below;
     * other types land here.
     */
    fun <V : Any?> sendFirebaseEvent(name: String, properties: V)

    fun sendWebEngageScreenEvent(screenName: String, screenData: Map<String, Any?>? = null)
    fun sendFirebaseEvent(name: String, activity: Activity)
}
