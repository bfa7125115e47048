package cab.tallano.deeplink.models

import android.net.Uri
import cab.tallano.deeplink.models.types.Host
import cab.tallano.deeplink.models.types.Scheme

/**
 * A link the app is asked to open, as the older deep-link dispatchers read it (`DeepLinkHelper`,
 * `CabDeepLinkDispatcher`): the link as given, its scheme and host, and its first two path segments
 * (`tallano://open/main/addcredit`: host [Host.Open], `main`, `addcredit`). A scheme or host that no
 * dispatcher names is null.
 */
class DeepLink(val rawData: String) {
    private val uri = Uri.parse(rawData)

    val scheme: Scheme? = Scheme.entries.firstOrNull { it.name.equals(uri.scheme, ignoreCase = true) }

    val host: Host? = Host.entries.firstOrNull { it.name.equals(uri.host, ignoreCase = true) }

    val path1: Path? = uri.pathSegments.getOrNull(0)?.let(::Path)

    val path2: Path? = uri.pathSegments.getOrNull(1)?.let(::Path)
}
