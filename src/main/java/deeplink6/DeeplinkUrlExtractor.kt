package deeplink6

import android.net.Uri
import app.superapp.api.DeeplinkParser

/**
 * Shared helpers for extracting and normalizing url query parameters from deeplinks.
 */
object DeeplinkUrlExtractor {
    const val SUPER_APP_DEEPLINK_SERVICE_URL_PARAM_NAME = "url"
    const val SUPER_APP_UNIVERSAL_DEEPLINK_SERVICE_URL_PARAM_NAME = "superapp_url"

    /**
     * Normalizes a nullable deeplink uri and adds fallback scheme
     * to the extracted url query parameter if required.
     */
    fun getNormalizedServiceUrl(deeplinkQuery: DeeplinkParser, deeplink: Uri?): String? {
        if (deeplink == null) {
            return null
        }

        // A missing parameter comes back as an empty string, which the blank check below turns
        // into null.
        val serviceUrl = getUrlQueryParameter(deeplinkQuery, deeplink) ?: return null
        if (serviceUrl.isBlank()) {
            return null
        }

        val uri = Uri.parse(serviceUrl)
        return if (uri.scheme == null) {
            "http://$serviceUrl"
        } else {
            serviceUrl
        }
    }

    /**
     * Extracts and decodes the url query parameter based on deeplink type.
     */
    fun getUrlQueryParameter(deeplinkQuery: DeeplinkParser, deeplink: Uri?): String? {
        if (deeplink == null) {
            return null
        }

        val urlParamName =
            if (deeplinkQuery.isSuperAppUniversalDeeplink(deeplink)) {
                SUPER_APP_UNIVERSAL_DEEPLINK_SERVICE_URL_PARAM_NAME
            } else {
                SUPER_APP_DEEPLINK_SERVICE_URL_PARAM_NAME
            }

        // Everything after the first parameter named exactly "name" is kept, later "&" parameters
        // included, as the service url may carry its own unencoded query; then percent escapes are
        // decoded.
        return Uri.decode(deeplink.toString().split(Regex("[?&]${Regex.escape(urlParamName)}="), 2).getOrElse(1) { "" })
    }
}
