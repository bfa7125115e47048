package com.valdetia.passenger.extensions

import android.net.Uri
import com.valdetia.passenger.util.RemoteServicesUrl

/** The value of a query parameter of a link, or null. */
fun extractParam(link: String, name: String): String? =
    try {
        Uri.parse(link).getQueryParameter(name)
    } catch (e: UnsupportedOperationException) {
        null
    }

/**
 * A link in the module's own scheme: the host app hands links on in its scheme (or with none),
 * and the navigation graph knows them under the module's.
 */
fun getNormalizedDeepLink(link: String): String {
    val trimmed = link.trim()
    if (trimmed.startsWith(RemoteServicesUrl.DEEP_LINK_BASE_ULR)) return trimmed
    val rest = trimmed.substringAfter("://")
    return RemoteServicesUrl.DEEP_LINK_BASE_ULR + rest.trimStart('/')
}
