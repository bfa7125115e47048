package app.superapp.deeplink

import android.net.Uri

open class DeeplinkSubject(val deeplink: String) {
    val uri: Uri = Uri.parse(deeplink)

    // Universal links are https links on the app's web host; internal links use the app's own scheme.
    private val universalFlag =
        lazy { uri.scheme == "https" && uri.host == "app.rides.example" }
    private val internalFlag =
        lazy { uri.scheme == "rideapp" && uri.host == "open" }

    val isUniversal: Boolean by universalFlag

    val isInternal: Boolean by internalFlag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeeplinkSubject) return false
        return deeplink == other.deeplink
    }

    override fun hashCode(): Int = deeplink.hashCode()

    override fun toString(): String =
        "BasicDeeplinkSubject(isUniversal=$isUniversal, isInternal=$isInternal, deeplink=$deeplink)"
}
