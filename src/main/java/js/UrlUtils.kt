package js

import java.net.URL

fun addQueryParamsToUrl(url: URL, queryParams: Map<String, String>): URL {
    // An empty map returns the same URL instance.
    if (queryParams.isEmpty()) return url

    // Get the existing query (could be null if no query is present)
    val existingQuery = url.query.orEmpty()

    // Convert the new query parameters to a query string
    val newQueryParams = queryParams.entries.mapNotNull { (key, value) ->
        if (value != null) "$key=$value" else null
    }.joinToString("&")

    // Combine the existing query with the new query parameters
    val updatedQuery = when {
        // New pairs are appended after the existing query as given, with no encoding and no
        // replacing of existing keys. For example, "a=1" with {b: "2"} gives "a=1&b=2".
        existingQuery.isEmpty() -> newQueryParams
        newQueryParams.isEmpty() -> existingQuery
        else -> "$existingQuery&$newQueryParams"
    }

    // Construct the updated URL with the new query string
    val updatedUrl = URL(
        url.protocol, url.host, url.port, "${url.path}${if (updatedQuery.isNotEmpty()) "?$updatedQuery" else ""}"
    )

    // If the original URL has a fragment, retain it by adding it back manually
    return url.ref?.let {
        // The fragment is re-added by parsing the rebuilt string again.
        URL(updatedUrl.toExternalForm() + "#$it")
    } ?: updatedUrl
}

/**
 * If the URL doesn't have a path after the domain, add a slash.
 *
 * @param url The input URL to ensure has a slash after the domain if the path is empty.
 * @return A new URL with a slash after the domain if necessary.
 */
fun ensureSlashAfterDomain(url: URL): URL {
    // Check if the path is empty
    val path = url.path

    return if (path.isEmpty()) {
        // Return the URL with a slash added after the domain
        URL(url.protocol, url.host, url.port, "/${url.query?.let { "?$it" }.orEmpty()}${url.ref?.let { "#$it" }.orEmpty()}")
    } else {
        // Return the original URL if path exists
        url
    }
}

fun normalizeAndManipulateUrl(
    inputUrl: String,
    queryParam: Map<String, String>?
): String {
    // Parse the original URL
    val parsedUrl = try {
        URL(inputUrl)
    } catch (e: Exception) {
        e.printStackTrace()
        // Unparseable input is returned unchanged rather than thrown.
        return inputUrl // Return input URL if it's invalid
    }

    var processedUrl = parsedUrl

    // Ensure a slash is added after the domain if the path is empty
    if (parsedUrl.path.isNullOrEmpty()) {
        processedUrl  = ensureSlashAfterDomain(parsedUrl)
    }

    // Add query parameters if provided
    if (!queryParam.isNullOrEmpty()) {
        processedUrl = addQueryParamsToUrl(processedUrl, queryParam)
    }

    // Return the final manipulated URL
    return processedUrl.toString()
}
