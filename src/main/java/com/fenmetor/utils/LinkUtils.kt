package com.fenmetor.utils

import android.net.Uri
import java.net.URLDecoder

/**
 * A link's path segments and its query's parameters (decoded; null when the link has no query or
 * the query cannot be decoded).
 */
data class LinkPack(val segments: List<String>, val queryParams: Map<String, String>?)

object LinkUtils {

    fun parseLink(link: String): LinkPack {
        val uri = Uri.parse(link)
        val queryParams = uri.encodedQuery?.let { query ->
            try {
                val params = LinkedHashMap<String, String>()
                for (param in query.split("&")) {
                    val pair = param.split("=", limit = 2)
                    val key = URLDecoder.decode(pair[0], "UTF-8")
                    if (key.isNotEmpty()) params[key] = if (pair.size > 1) URLDecoder.decode(pair[1], "UTF-8") else ""
                }
                params
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return LinkPack(uri.pathSegments, queryParams)
    }
}
