/*
 * Single object whose from forwards to the deprecated OnlyHost.from. A malformed URL therefore
 * throws here instead of being returned as a Result failure.
 */
package app.webbridge

import java.net.MalformedURLException

object WebRestrictionFactory {

  @Deprecated(
    message = "Its better to use WebRestriction.OnlyHost.createOrException to explicitly handle possible exceptions. It will be remove in next release.",
    replaceWith = ReplaceWith("WebRestriction.OnlyHost.createOrException")
  )
  @Suppress("DeprecatedCallableAddReplaceWith")
  @Throws(MalformedURLException::class)
  fun from(url: String): WebRestriction.OnlyHost {
    return WebRestriction.OnlyHost.from(url)
  }
}
