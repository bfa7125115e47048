/*
 * Resolves the phone number a passenger should dial for the driver of the current ride, and opens
 * the system dialer with a number. resolveDriverNumber checks two switches and then calls
 * internalResolveDriverNumber. That method reads the ride id, runs buildNetworkRequest under a
 * one-second timeout, and returns either the server's number or the caller's fallback. Every
 * outcome is reported through sendMetrics, which always sends a nested analytics event. logEvent
 * forwards messages to the network event collector only when DevConfig network monitoring is on.
 */
package dalrilin

import analytics.AnalyticsReporter
import android.content.Context
import android.content.Intent
import android.net.Uri
import network.api.ApiClient
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import app.accessibility.DevConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import analytics3.AppMetricaEventSender
import app.network.request.asSafeCoroutineBuilder
import result.NetworkResult
import app.ride2.RideInfoManager
import monitoring.NetworkEventCollector
import settings.SettingsDataManager

class DalrilinImpl(
    private val networkModule: ApiClient,
    private val tallanoInfoManager: RideInfoManager,
    private val settingsDataManager: SettingsDataManager,
    private val context: Context,
    private val configDataManager: RemoteConfig,
    private val chuckerCollector: NetworkEventCollector,
    private val analytics: AnalyticsReporter,
) : Dalrilin {
    override suspend fun resolveDriverNumber(fallbackPhoneNumber: String): String {
        // The user setting and the remote config flag must both be true; if either is false, no
        // request is made and the fallback comes back unchanged.
        return if (settingsDataManager.isNumberMaskingEnabled() && configDataManager.isDynamicNumberMaskingEnabled) {
            internalResolveDriverNumber(fallbackPhoneNumber)
        } else {
            logEvent("Number masking is disabled. Falling back to default behavior")
            fallbackPhoneNumber
        }
    }

    override fun openDialer(phoneNumber: String?) {
        // Null and "" are rejected before any intent is built, so the dialer is never opened with
        // an empty number.
        if (phoneNumber.isNullOrEmpty()) {
            sendMetrics("NullOrEmptyNumber")
            logEvent("failed to open dialer. phone number is null or empty(PhoneNumber = \"$phoneNumber\")")
            return
        }
        try {
            // Strips one leading "tel:" so a number already in URI form does not become
            // "tel:tel:…"; for example, "tel:123" becomes "123" and is then parsed as "tel:123".
            val temp = phoneNumber.removePrefix("tel:")

            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$temp"))
            // NEW_TASK is set because startActivity is called on a Context that may not be an
            // Activity.
            dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A null result means no installed app handles ACTION_DIAL, and checking first avoids
            // the ActivityNotFoundException that startActivity would throw.
            if (dialIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(dialIntent)
                sendMetrics("OpenDialer")
            } else {
                sendMetrics("NoComponentForDialer")
                logEvent("failed to open dialer. no activity can handle Intent.ACTION_DIAL")
            }
        } catch (e: Exception) {
            // Any other exception from parsing or starting the activity is reported and swallowed,
            // so openDialer never throws to its caller.
            sendMetrics("UnexpectedException")
            logEvent("exception while opening dialer. \n$e")
        }
    }

    /**
     * Gets this ride's target cellphone as a NetworkResult, which internalResolveDriverNumber
     * splits into Failure and Success.
     */
    private suspend fun buildNetworkRequest(hri: String): NetworkResult<NetworkErrorException, DalrilinResponse> {
        return networkModule.GET(
            "v1/passenger/ride/$hri/target-cellphone",
            DalrilinResponse::class.java,
        ).asSafeCoroutineBuilder().execute()
    }

    private suspend fun internalResolveDriverNumber(fallbackPhoneNumber: String): String {
        val hri = tallanoInfoManager.rideId

        // Without a ride id the URL cannot be built, so the fallback is returned with no network
        // call.
        if (hri.isNullOrEmpty()) {
            sendMetrics("EmptyHri(Fallback)")
            return fallbackPhoneNumber
        }

        try {
            logEvent("Resolving driver number with timeout of $TIMEOUT_DURATION ms")
            // After TIMEOUT_DURATION ms, withTimeout throws TimeoutCancellationException, which is
            // caught below and leads to the fallback.
            return withTimeout(TIMEOUT_DURATION) {
                val result = buildNetworkRequest(hri)

                return@withTimeout when (result) {
                    is NetworkResult.Failure -> {
                        logEvent("failed to resolve driver number. \n${result.error}")
                        sendMetrics("FailedToResolveNumber(Fallback)")
                        fallbackPhoneNumber
                    }

                    is NetworkResult.Success -> {
                        // A missing number becomes "", and ifEmpty below swaps it for the
                        // fallback, so a success with a null or empty number still returns the
                        // fallback.
                        val number = result.data.number ?: ""
                        logEvent("Driver number resolved!(PhoneNumber = $number")
                        sendMetrics("DriverNumberResolved")
                        number.ifEmpty { fallbackPhoneNumber }
                    }
                }
            }
        } catch (timeoutException: TimeoutCancellationException) {
            sendMetrics("LocalTimeoutForResolveNumber(Fallback)")
            logEvent("Timeout while resolving driver number. falling back to default behavior")
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            // Any other exception is reported, and control falls through to the fallback return.
            sendMetrics("UnexpectedException(Fallback)")
            logEvent("Unexpected exception while resolving driver number. falling back to default behavior")
        } finally {
            // Runs on every path, including success and a rethrown cancellation.
            logEvent("Request finished")
        }
        // Reached only after a timeout or an unexpected exception, since every other path returns
        // or throws inside the try.
        return fallbackPhoneNumber
    }

    /**
     * When monitoring is off, messages are dropped rather than queued.
     */
    private fun logEvent(message: String) {
        if (DevConfig.isNetworkMonitoringEnabled) {
            chuckerCollector.onEventReceived("Dalrilin", message)
        }
    }

    /**
     * Each metric becomes a nested level under "Dalrilin". Metrics are always sent; only the
     * local log is gated by DevConfig.
     */
    private fun sendMetrics(vararg metrics: String) {
        if (DevConfig.isNetworkMonitoringEnabled) {
            logEvent("Metrics Dalrilin/${metrics.joinToString("/")}")
        }
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "Dalrilin",
            *metrics,
        )
    }

    companion object {
        /**
         * Milliseconds allowed for the whole resolve request.
         */
        private const val TIMEOUT_DURATION = 1000L
    }
}
