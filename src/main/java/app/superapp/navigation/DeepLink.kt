package app.superapp.navigation

import android.net.Uri

/**
 * A deep link as the super-app's strategies read it: its uri, whether it is a universal or an
 * internal link, and the super-app service it opens, if any.
 */
interface DeepLink {
    val superappServiceId: String?
    val isSuperapp: Boolean
    val isUniversal: Boolean
    val isInternal: Boolean
    val uri: Uri
}
