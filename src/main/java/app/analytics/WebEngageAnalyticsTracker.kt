/*
 * Forwards app analytics events to the WebEngage wrapper by tracking events, setting typed user
 * attributes and reporting screen navigation. Configuration runs at construction and again at the
 * start of every sendEvent, through the delegated configureIfNotConfigureYet. Event names and
 * attribute keys must be at most 49 characters and must not start with "we_"; input that fails is
 * dropped. With debugEnabled, a failure is thrown as IllegalArgumentException and rethrown from
 * sendEvent; otherwise it is reported to crashlytics. Exceptions of other types are only reported.
 */
package app.analytics

import analytics.AnalyticsEvent
import analytics4.WebEngageTracker
import analytics3.ReportProviderConfig
import app.events3.EventSender
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class WebEngageAnalyticsTracker @Inject constructor(
    private val webEngageWrapper: WebEngageTracker,
    private val crashlytics: CrashlyticsLogger,
    webEngageConfig: ReportProviderConfig,
    @param:Named("debugMode")
    var debugEnabled: Boolean = false,
) : EventSender, ReportProviderConfig by webEngageConfig {

    companion object {
        const val WEB_ENGAGE_VALIDATION_ERROR_LENGTH_MORE_THEN_49 =
            "WebEngage custom user attribute or event Attribute names are case sensitive and must be less than 50 characters long."
        const val WEB_ENGAGE_VALIDATION_ERROR_PREFIX_START_WITH_WE_ =
            "WebEngage custom user attribute or event Attribute names must not start with \"we_\"."
        const val WEB_ENGAGE_CUSTOM_ATTRIBUTES_NOT_SUPPORT =
            "CRITICAL: WebEngage custom attributes not support"

        const val WEB_ENGAGE_SEND_EVENT_ERROR = "WebEngage analytics can not sent event."
    }

    init {
        configureIfNotConfigureYet()
    }

    private fun validateAttributeLength(evenName: String): Boolean {
        // Returns false and reports when the name exceeds 49 characters: a 49-character name
        // passes and a 50-character one fails. In debug mode it throws instead, with a message
        // that leaves out the name.
        if (evenName.length > 49) {
            if (debugEnabled) {
                throw IllegalArgumentException(WEB_ENGAGE_VALIDATION_ERROR_LENGTH_MORE_THEN_49)
            }
            val exception = IllegalArgumentException(
                "$WEB_ENGAGE_VALIDATION_ERROR_LENGTH_MORE_THEN_49 -> $evenName.length(${evenName.length}) > 49"
            )
            crashlytics.logExceptionMessage(
                WEB_ENGAGE_VALIDATION_ERROR_LENGTH_MORE_THEN_49,
                exception,
                CrashlyticsProviders.AppMetrica
            )
            return false
        }
        return true
    }

    private fun validateNotWePrefix(evenName: String): Boolean {
        // The check is case-sensitive, so "we_signup" fails while "WE_signup" passes.
        if (evenName.startsWith("we_")) {
            if (debugEnabled) {
                throw IllegalArgumentException(WEB_ENGAGE_VALIDATION_ERROR_PREFIX_START_WITH_WE_)
            }
            val exception =
                IllegalArgumentException("$WEB_ENGAGE_VALIDATION_ERROR_PREFIX_START_WITH_WE_ -> $evenName starts with we_")
            crashlytics.logExceptionMessage(
                WEB_ENGAGE_VALIDATION_ERROR_PREFIX_START_WITH_WE_,
                exception,
                CrashlyticsProviders.AppMetrica
            )
            return false
        }
        return true
    }

    override fun sendEvent(event: AnalyticsEvent) {
        configureIfNotConfigureYet()
        try {
            when (event) {
                is AnalyticsEvent.Event -> {
                    val eventName = event.name
                    // && short-circuits, so a name that is both too long and "we_"-prefixed
                    // reports only the length failure. Only the name is checked; the properties go
                    // to track unchanged.
                    val isValidName = validateAttributeLength(eventName) &&
                        validateNotWePrefix(eventName)

                    if (!isValidName) {
                        return
                    }

                    webEngageWrapper.track(eventName, event.properties)
                }
                is AnalyticsEvent.CustomAttributes<*> -> {
                    val key = event.key
                    val isValidName = validateAttributeLength(key) &&
                        validateNotWePrefix(key)

                    if (!isValidName) {
                        return
                    }

                    // The runtime type of the value picks the matching setAttribute overload. An
                    // Int 3 takes the Number branch, and a List with any element types takes the
                    // List branch, while null, a Map or any other type falls to else.
                    when (val value = event.value) {
                        is String -> webEngageWrapper.setAttribute(key, value)
                        is Boolean -> webEngageWrapper.setAttribute(key, value)
                        is Number -> webEngageWrapper.setAttribute(key, value)
                        is Date -> webEngageWrapper.setAttribute(key, value)
                        is List<*> -> webEngageWrapper.setAttribute(
                            key,
                            value
                        )
                        else -> {
                            val message =
                                "$WEB_ENGAGE_CUSTOM_ATTRIBUTES_NOT_SUPPORT -> key($key):value(${event.value})"
                            // An unsupported value is never sent: debug mode throws, and otherwise
                            // it is reported and the call ends without any attribute set.
                            if (debugEnabled) {
                                throw IllegalArgumentException(message)
                            }
                            crashlytics.logExceptionMessage(
                                WEB_ENGAGE_CUSTOM_ATTRIBUTES_NOT_SUPPORT,
                                IllegalArgumentException(message),
                                CrashlyticsProviders.AppMetrica
                            )
                        }
                    }
                }
                is AnalyticsEvent.WebEngageScreenName -> {
                    // Screen name and data are passed through without the name checks that apply
                    // to events and attributes.
                    webEngageWrapper.screenNavigated(event.screenName, event.screenData)
                }
                else -> Unit
            }
        } catch (ex: IllegalArgumentException) {
            // Debug-mode throws from the validators and from the unsupported-value branch arrive
            // here and are rethrown; a failure of any other type is only logged, whatever the
            // mode.
            if (debugEnabled) {
                throw ex
            }
            crashlytics.logExceptionMessage(WEB_ENGAGE_SEND_EVENT_ERROR, ex, CrashlyticsProviders.AppMetrica)
        } catch (ex: Exception) {
            crashlytics.logExceptionMessage(WEB_ENGAGE_SEND_EVENT_ERROR, ex, CrashlyticsProviders.AppMetrica)
        }
    }
}
