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

    /** An entry of the older sign-up units: its name, with its value when it has one, to AppMetrica. */
    fun trackEntry(name: String) = sendAppMetricaEvent(name, null as Map<String, Any?>?)

    fun trackEntry(name: String, value: String) = sendAppMetricaEvent(name, mapOf<String, Any?>("value" to value))

    /** A detail of the signed-in user (its id or email), as a WebEngage attribute. */
    fun setUserProperties(value: String) = sendWebEngageCustomAttributes("user_properties", value)
}
