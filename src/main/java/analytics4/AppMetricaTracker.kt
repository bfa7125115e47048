/*
 * Wraps the AppMetrica SDK for activation, error reports, events and user profile updates. The SDK
 * config is injected lazily and is only resolved when activate runs. Profile data arrives as an
 * AnalyticsUser and is turned into one UserProfile per call.
 */
package analytics4

import android.app.Application
import cab.tallano.report.config.AnalyticsUser
import dagger.Lazy
import dagger.Reusable
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import javax.inject.Inject

@Reusable
class AppMetricaTracker @Inject constructor(
    private val yandexMetricaConfig: Lazy<AppMetricaConfig>,
    private val application: Application,
    private val appMetricaNonFatalMessage: String,
) {

    /**
     * Resolves the lazy config here, then turns on automatic activity tracking for the whole
     * application.
     */
    fun activate() {
        AppMetrica.activate(application.applicationContext, yandexMetricaConfig.get())
        AppMetrica.enableActivityAutoTracking(application)
    }

    fun logMessage(message: String, exception: Throwable? = null) {
        AppMetrica.reportError(message, exception)
    }

    /**
     * Every throwable is reported under the single injected message, unlike logMessage, where the
     * caller supplies the text.
     */
    fun recordException(t: Throwable) {
        AppMetrica.reportError(appMetricaNonFatalMessage, t)
    }

    fun reportEvent(name: String, attributes: Map<String, Any?>?) {
        AppMetrica.reportEvent(name, attributes)
    }

    /**
     * Builds one profile update. Name, phone number, birth date and email are each set when
     * present and reset when null, so a null field clears the stored value. For example, a user
     * without an email gets the Email attribute reset.
     */
    fun reportUserProfile(user: AnalyticsUser) {
        val profile = UserProfile.newBuilder().apply(
            Attribute.name().let { attribute ->
                user.fullName?.let(attribute::withValue) ?: attribute.withValueReset()
            },
        ).apply(
            Attribute.customString("PhoneNumber").let { attribute ->
                user.phoneNumber?.let(attribute::withValue) ?: attribute.withValueReset()
            },
        ).apply(run {
            // Year, month and day are passed from the user's BirthDate as they are, with no
            // conversion.
            val attribute = Attribute.birthDate()
            with(user) {
                birthDate?.let {
                    attribute.withBirthDate(
                        it.year,
                        it.month,
                        it.day,
                    )
                } ?: attribute.withValueReset()
            }
        }).apply {
            // tallanoId is the exception: when it is null, nothing is sent and the old value is
            // kept.
            if (user.tallanoId != null) {
                apply(Attribute.customString("tallanoId").withValue(user.tallanoId))
            }
        }.apply(
            Attribute.customString("Email").let { attribute ->
                user.email?.let(attribute::withValue) ?: attribute.withValueReset()
            },
        ).build()
        AppMetrica.reportUserProfile(profile)
    }

    /**
     * A null ID is passed straight through to the SDK.
     */
    fun setUserProfileID(userProfileID: String?) {
        AppMetrica.setUserProfileID(userProfileID)
    }

    /**
     * Overload that sends event attributes as a JSON string rather than a map.
     */
    fun reportEvent(name: String, jsonString: String) = AppMetrica.reportEvent(name, jsonString)
}
