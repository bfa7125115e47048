/*
 * Serializable settings for URL schemes and a list of supported deeplinks; each setter returns the
 * same instance so calls can be chained.
 */
package cab.tallano.webview.options

import java.io.Serializable

class InternalUrlOptions : Serializable {

    var backUrlScheme: String? = null
        private set
    val deeplinks = ArrayList<String>()
    var openInBrowserScheme: String? = null
        private set

    fun backUrlScheme(backUrlScheme: String?) =
        apply { this.backUrlScheme = backUrlScheme }

    fun openInBrowserScheme(openInBrowserScheme: String?) =
        apply { this.openInBrowserScheme = openInBrowserScheme }

    /**
     * Appends, so repeated calls accumulate and duplicates are kept.
     */
    @Suppress("UNUSED")
    fun supportedDeeplinks(deeplinks: List<String>) =
        apply { this.deeplinks.addAll(deeplinks) }
}
