/*
 * Restrictions that store URLs reduced by webDomain; private constructors force creation through
 * the companion factories. OnlyHost keeps one domain and ListHost keeps a set. createOrException
 * wraps any exception from URL parsing or webDomain in a Result failure, while the deprecated from
 * lets it propagate.
 */
package app.webbridge

import js.webDomain
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL

/** WebBridge restrictions */
sealed interface WebRestriction {

  /** Restrict web URL to one defined domain */
  class OnlyHost private constructor(val normalizedDomainUrl: String) : WebRestriction, Serializable {

    companion object {
      fun createOrException(url: String): Result<OnlyHost> {
        return try {
          // URL throws MalformedURLException for unparseable input such as a missing protocol.
          val webDomain = URL(url).webDomain()
          Result.success(OnlyHost(webDomain))
        } catch (e: Exception) {
          Result.failure(e)
        }
      }

      @Deprecated(
        message = "Its better to use createOrException to explicitly handle possible exceptions. It will be remove in next release.",
        replaceWith = ReplaceWith("WebRestriction.OnlyHost.createOrException(url)")
      )
      @Throws(MalformedURLException::class)
      fun from(url: String): OnlyHost {
        val webDomain = URL(url).webDomain()
        return OnlyHost(webDomain)
      }
    }
  }

  /** Restrict web URL to list of defined domains */
  class ListHost private constructor(val normalizedDomainList: Set<String>) : WebRestriction, Serializable {
    companion object {
      fun fromList(urls: List<String>): ListHost {
        // One bad URL throws for the whole list. Equal domains from different URLs collapse into
        // one entry, and an empty list gives an empty set.
        val domains = urls.map{ with_domain -> URL(with_domain).webDomain() }.toSet()
        return ListHost(domains)
      }

      fun createOrException(urls: List<String>): Result<ListHost> {
        return try {
          Result.success(fromList(urls))
        } catch (e: Exception) {
          Result.failure(e)
        }
      }

      @Deprecated(
        message = "Its better to use createOrException to explicitly handle possible exceptions. It will be remove in next release.",
        replaceWith = ReplaceWith("WebRestriction.ListHost.createOrException(urls)")
      )
      @Throws(MalformedURLException::class)
      fun from(urls: List<String>): ListHost {
        // Throws whatever fromList throws, not only MalformedURLException.
        return fromList(urls)
      }
    }
  }
}
