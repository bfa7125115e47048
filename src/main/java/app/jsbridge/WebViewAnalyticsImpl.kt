/*
 * Turns JSON strings from the web bridge into analytics calls. AnalyticsEventConverter parses each
 * string into a BridgeEvent, and the event's subtype picks the AppMetrica, WebEngage or Firebase
 * sender. A converter error event returns its message unchanged. A JSONException is logged to the
 * bridge logger, reported to crashlytics as a non-fatal, and answered with ERROR_UNKNOWN; any
 * other result returns SUCCESS. Screen-name events reach only the WebEngage screen call, and
 * clearScreenName sends an empty screen name.
 */
package app.jsbridge

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import org.json.JSONException
import webview2.BridgeLogger

class WebViewAnalyticsImpl(
    private val analytics: AnalyticsReporter,
    private val crashlytics: CrashlyticsLogger,
    private val logger: BridgeLogger
) : WebViewAnalytics {

    override fun sendAnalyticEvent(json: String): String {
        return try {

            val bridgeEvent = AnalyticsEventConverter.convert(
                json = json
            )

            when (bridgeEvent) {

                is BridgeEvent.ErrorEvent -> {
                    // This return leaves the whole function, so a rejected payload never gets
                    // SUCCESS.
                    return bridgeEvent.message
                }

                is BridgeEvent.AppMetricaEventsEvent -> {
                    val events = bridgeEvent.events
                    val firstEvent = events.firstOrNull()

                    // A first entry that begins with "Bridge-" becomes the event name and the
                    // remaining entries become its attributes. For example, ["Bridge-Pay", "card"]
                    // sends event "Bridge-Pay" with ["card"], while ["card", "ok"] sends "webview"
                    // with both entries. An empty list also falls to "webview" and sends no
                    // attributes.
                    val (eventName, attributes) = if (firstEvent?.startsWith("Bridge-") == true) {

                        firstEvent to
                                events.drop(1).toTypedArray()

                    } else {

                        "webview" to
                                events.toTypedArray()
                    }

                    sendAppMetricaNestedEvent(analytics, eventName, *attributes)
                }


                is BridgeEvent.WebEngageEvent -> {

                    sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, bridgeEvent.event, bridgeEvent.params)
                }


                is BridgeEvent.FirebaseEvent -> {

                    sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, bridgeEvent.event, bridgeEvent.params)
                }

                else -> {}
            }

            WebViewAnalytics.ErrorMessages.SUCCESS

        } catch (e: JSONException) {

            logger.logE(
                TAG,
                "reportEvent failed",
                e
            )

            crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )

            WebViewAnalytics.ErrorMessages.ERROR_UNKNOWN
        }
    }

    override fun sendScreenNameEvent(json: String): String {
        return try {

            val bridgeEvent = AnalyticsEventConverter.convert(json)

            if (bridgeEvent is BridgeEvent.ErrorEvent) {
                return bridgeEvent.message
            }

            if (bridgeEvent is BridgeEvent.WebEngageEvent) {
                analytics.sendWebEngageScreenEvent(bridgeEvent.event, bridgeEvent.params)
            }else{
                logger.logE(TAG, "reportEvent screen name failed",
                    Throwable("Analytic provider not supported"))
            }

            WebViewAnalytics.ErrorMessages.SUCCESS

        } catch (e: JSONException) {

            logger.logE(
                TAG,
                "reportEvent screen name failed",
                e
            )

            crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )

            WebViewAnalytics.ErrorMessages.ERROR_UNKNOWN
        }
    }


    override fun clearScreenName() {
        analytics.sendWebEngageScreenEvent("")
    }

    companion object {
        private const val TAG = "WebViewAnalytic"
    }
}
