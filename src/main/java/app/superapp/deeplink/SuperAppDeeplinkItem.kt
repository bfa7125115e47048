package app.superapp.deeplink

import android.net.Uri
import app.superapp.navigation.DeepLink

/**
 * Equality and hash delegate to the wrapped DeeplinkSubject.
 */
class SuperAppDeeplinkItem(
    deeplink: String
) : DeepLink {
    private val deeplink = DeeplinkSubject(deeplink)

    /**
     * Provides the superapp service id of the deeplink
     *
     * Universal link:
     *   value of the `superapp_service` query parameter
     *
     * Internal deeplink:
     *   the path segment that follows `services`
     */
    override val superappServiceId: String? by lazy {
        // Computed once per item. Null whenever isSuperapp is false.
        if (isSuperapp) {
            val uri = this.deeplink.uri
            if (this.deeplink.isUniversal) {
                uri.getQueryParameter("superapp_service")
            } else if (this.deeplink.isInternal) {
                // Matches only a first segment exactly "services". A path like "/servicesX" is
                // superapp but has no id.
                uri.pathSegments.let { if ("/${it.firstOrNull()}" == "/services") it.getOrNull(1) else null }
            } else null
        } else null
    }

    /**
     * Check if the given deeplink is SuperApp's deeplink or not
     *
     * Universal link:
     *   a SuperApp link has a `superapp_service` query parameter
     *
     * Internal deeplink:
     *   a SuperApp deeplink has a path starting with `/services`
     */
    override val isSuperapp: Boolean by lazy {
        val uri = this.deeplink.uri
        when {
            // Presence is what counts, so an empty "superapp_service=" value still qualifies.
            this.deeplink.isUniversal -> uri.getQueryParameter("superapp_service") != null
            // This is a prefix test, looser than the exact-segment match used for the id.
            this.deeplink.isInternal -> uri.path?.startsWith("/services") == true
            else -> false
        }
    }

    override val isUniversal: Boolean get() = deeplink.isUniversal

    override val isInternal: Boolean get() = deeplink.isInternal

    override val uri: Uri get() = deeplink.uri

    override fun hashCode() = deeplink.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SuperAppDeeplinkItem -> false
        else -> deeplink == other.deeplink
    }
}
