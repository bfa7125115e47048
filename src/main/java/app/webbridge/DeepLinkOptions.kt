/*
 * Serializable deep-link settings built by chaining calls that each return the same instance.
 */
package app.webbridge

import java.io.Serializable

class DeepLinkOptions : Serializable {

  var backUrlScheme: String? = null
  var openInBrowserScheme: String? = null
  val deeplinks = arrayListOf<String>()

  /**
   * Replaces any earlier scheme; passing null clears it.
   */
  fun backUrlScheme(scheme: String?): DeepLinkOptions {
    backUrlScheme = scheme
    return this
  }

  fun openInBrowserScheme(scheme: String?): DeepLinkOptions {
    openInBrowserScheme = scheme
    return this
  }

  fun supportedDeeplinks(deeplinks: List<String>): DeepLinkOptions {
    // Appends rather than replaces, so repeated calls accumulate entries, duplicates included.
    this.deeplinks.addAll(deeplinks)
    return this
  }
}
