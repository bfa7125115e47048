/*
 * Mutable URL model built on java.net.URL, with the query decoded into a map that can be read,
 * edited and written back out by toUrl. Instances come only from the companion: parseOrException
 * lets MalformedURLException escape, and parseOrNull passes the failure to a callback and returns
 * null. The map holds one value per key, so repeated keys keep the last value, and output follows
 * insertion order.
 */
package url

import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder

class Url @Throws(MalformedURLException::class) private constructor(url: String) {
    var protocol: String
    var host: String
    var port: Int
    var path: String
    var ref: String?
    var queryParams = mutableMapOf<String, String>()

    init {
        val urlParsed = URL(url)
        protocol = urlParsed.protocol
        host = urlParsed.host
        port = urlParsed.port
        // URL.file holds both path and query, so "/a/b?x=1" becomes "/a/b"; without a '?' the
        // whole string is kept.
        path = urlParsed.file.substringBefore('?')
        ref = urlParsed.ref

        urlParsed.query?.takeIf { it.isNotBlank() }?.let {
            queryParams =
                it.split("&")
                    .mapNotNull { queryParam ->
                        val key = queryParam.split("=", limit = 2)
                        if (key.isNotEmpty()) {
                            // The limit of 2 keeps later '=' in the value, so "a=b=c" gives "a" to
                            // "b=c"; a bare "flag" maps to "".
                            URLDecoder.decode(key[0], "UTF-8") to if (key.size > 1) URLDecoder.decode(key[1], "UTF-8") else ""
                        } else null
                    }.toMap()
                    .toMutableMap()
        }
    }

    fun containQueryParam(name: String, ignoreCase: Boolean = false): Boolean {
        return queryParams.keys.find { it.equals(name, ignoreCase) } != null
    }

    /**
     * "First" means first in map order; with ignoreCase, keys that differ only in case can both
     * exist.
     */
    fun getFirstQueryParam(name: String, ignoreCase: Boolean = false): Map.Entry<String, String>? {
        return queryParams.entries.find { it.key.equals(name, ignoreCase) }
    }

    fun getQueryParamValue(name: String): String? {
        return queryParams[name]
    }
    fun putQueryParam(name: String, value: String) {
        queryParams[name] = value
    }
    /**
     * Matching keys are copied by filter before any removal, so the key set is not changed while
     * it is being iterated.
     */
    fun removeAllQueryParams(name: String, ignoreCase: Boolean = false) {
        queryParams.keys.filter { it.equals(name, ignoreCase) }.forEach { queryParams.remove(it) }
    }
    /**
     * Removes only the single entry whose key matches exactly, including case.
     */
    fun removeFirstQueryParam(name: String) {
        queryParams.remove(name)
    }

    fun toUrl(): String {
        val portString = if (port == -1) "" else ":$port"
        // Keys and values are stored decoded, so they are encoded again when written.
        val queryParamString = queryParams.entries.joinToString(separator = "&") { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}" }
            .let { if (it.isEmpty()) "" else "?$it" }
        val refString = ref?.let { "#$it" }.orEmpty()
        return "$protocol://$host$portString$path$queryParamString$refString"
    }

    companion object {
        @Throws(MalformedURLException::class)
        fun parseOrException(url: String) = Url(url)

        /**
         * Any Exception is caught, including decoding errors from malformed percent escapes, not
         * only MalformedURLException.
         */
        fun parseOrNull(url: String, onError: ((Exception) -> Unit)? = null): Url? {
            return try {
                Url(url)
            } catch (exception: Exception) {
                onError?.invoke(exception)
                null
            }
        }
    }
}
