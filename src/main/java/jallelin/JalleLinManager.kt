/*
 * Detects Google Maps links shared into the app as ACTION_SEND text and resolves short
 * maps.app.goo.gl links to coordinates. The detection step returns a Uri only for short share
 * links and reports other Google-looking http(s) links as unsupported. Resolution runs in a
 * background scope: it issues a GET through the shared OkHttp client, parses !3d/!4d values from
 * the final request URL, and delivers the result on the main thread. Every outcome is reported to
 * analytics under GoogleLocationSharing.
 */
package jallelin

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import android.content.Intent
import android.net.Uri
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.report.analytics.AnalyticsEventProviders
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.TallanoNetworkClient
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request

class JalleLinManager(
    private val tallanoNetworkClient: TallanoNetworkClient,
    private val analytics: AnalyticsReporter,
    private val crashlytics: CrashlyticsLogger,
) : jallelin.api.JalleLinManager {

    /**
     * The SupervisorJob keeps one failed extraction from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val googleHosts = listOf(
        "goo.gl",
        "maps.google.com",
        "google.com/maps",
        "google"

    )

    override fun findDeepLinkRelatedToGoogleLocation(intent: Intent): Uri? {
        // Once parsed, the link is still returned if reporting it fails
        var uri: Uri? = null
        return try {
            // For any action other than ACTION_SEND, the text is null and the method returns null.
            val searchText = intent.takeIf { it.action == Intent.ACTION_SEND }
                ?.extras?.getString(Intent.EXTRA_TEXT)?.trim()
            if (searchText.isNullOrBlank()) return null
            // Short share links are accepted on their prefix alone and returned without further
            // checks.
            if (searchText.startsWith("https://maps.app.goo.gl")) {
                uri = Uri.parse(searchText)
                sendAppMetricaNestedEvent(analytics, GOOGLE_LOCATION_SHARING, DEEP_LINK_SUPPORTED, uri.toString())
                return uri
            }

            // Only text that starts with an http(s) scheme is checked against the host list, so
            // plain text that mentions google is ignored.
            val matchedHost = if (searchText.startsWith("https://") || searchText.startsWith("http://")) {
                googleHosts.firstOrNull { host -> searchText.contains(host) }
            } else {
                null
            }
            // Unsupported Google links are only reported, and the method still returns null.
            if (matchedHost != null) {
                sendAppMetricaNestedEvent(
                    analytics,
                    GOOGLE_LOCATION_SHARING,
                    DEEP_LINK_NOT_SUPPORTED,
                    matchedHost,
                    searchText
                )
            }
            null
        } catch (e: Exception) {
            crashlytics.logNonFatalException(e)
            e.printStackTrace()
            uri
        }
    }

    override fun isDeepLinkRelatedToGoogleLocation(uri: Uri?): Boolean {
        return uri != null && uri.scheme == "https" && uri.host == "maps.app.goo.gl"
    }

    override fun extractGoogleLocationCoordinate(uri: Uri, result: (TallanoLatLng?) -> Unit) {
        // The callback runs on the main thread and receives null if the request or the parsing
        // fails.
        scope.launch {
            val coordinate = extractGoogleLocationCoordinate(uri)
            withContext(Dispatchers.Main) {
                result(coordinate)
            }
        }
    }

    /**
     * Returns null when okHttpClient is null, when the call throws, or when the final URL lacks
     * either coordinate.
     */
    private suspend fun extractGoogleLocationCoordinate(uri: Uri): TallanoLatLng? {
        return withContext(Dispatchers.IO) {
            var coordinate: TallanoLatLng? = null
            // Request the shared link and read the coordinates from the final request URL
            val call: Call? = tallanoNetworkClient.okHttpClient?.newCall(
                Request.Builder().url(uri.toString()).get().build()
            )
            runCatching {
                // If the client follows redirects, response.request is the last request in the
                // chain, and its URL carries the expanded map data.
                call?.execute()
            }.onSuccess { response ->
                val url: HttpUrl? = response?.request?.url
                // Only the URL is needed, so the response is closed without reading the body.
                response?.close()
                coordinate = extractCoordinate(url.toString())
            }.onFailure {
                call?.cancel()
                // A failure is reported against the original short link, because no final URL
                // exists in this case.
                sendExtrasionEvent(uri, FAILED_SERVER_RESPONSE)
            }
            coordinate
        }
    }

    /**
     * Analytics are reported on every call, whether or not the coordinates are found.
     */
    fun extractCoordinate(url: String): TallanoLatLng? {
        // Regex pattern to extract the coordinates from the 'data' part of the URL
        val latitudePattern = Regex("data=\\S*!3d(\\d+\\.\\d+)")
        val longitudePattern = Regex("data=\\S*!4d(\\d+\\.\\d+)")

        // Both values are needed. For "...data=!4m5!3m4!8m2!3d48.8584!4d2.2945", the pattern
        // yields 48.8584 and 2.2945, and the greedy \S* picks the last !3d or !4d in the URL.
        val latitude = latitudePattern.find(url)?.groupValues?.getOrNull(1)?.toDouble()
        val longitude = longitudePattern.find(url)?.groupValues?.getOrNull(1)?.toDouble()
        val coordinate = if (latitude != null && longitude != null) TallanoLatLng(latitude, longitude) else null
        val uri = Uri.parse(url)
        coordinate?.let {
            sendExtrasionEvent(uri, SUCCESS_EXTRACTION)
        } ?: sendExtrasionEvent(uri, FAILED_EXTRACTION)
        return coordinate
    }

    /**
     * Sends a nested map {eventName: {query, host, path, url}}; a missing query or path is sent as
     * null.
     */
    private fun sendExtrasionEvent(uri: Uri, eventName: String) {
        val eventParams: HashMap<String, Any?> = hashMapOf(
            QUERY_KEY to uri.query, HOST_KEY to uri.host, PATH_KEY to uri.path,
            URL_KEY to uri.toString()
        )
        sendAnalyticEvent(
            analytics, AnalyticsEventProviders.AppMetrica, GOOGLE_LOCATION_SHARING, hashMapOf(eventName to eventParams)
        )
    }

    companion object {
        private const val GOOGLE_LOCATION_SHARING = "GoogleLocationSharing"
        private const val DEEP_LINK_SUPPORTED = "DeepLinkSupported"
        private const val DEEP_LINK_NOT_SUPPORTED = "DeepLinkNotSupported"
        private const val SUCCESS_EXTRACTION = "SuccessfullyExtracted"
        private const val FAILED_EXTRACTION = "FailedExtracted"
        private const val FAILED_SERVER_RESPONSE = "FailedServerResponse"
        private const val HOST_KEY = "host"
        private const val PATH_KEY = "path"
        private const val QUERY_KEY = "query"
        private const val URL_KEY = "url"
    }
}
