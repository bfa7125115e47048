/*
 * Turns an incoming deeplink into a Flow of the Uri to open. invoke sorts the link by its query:
 * dl_code is checked first, then parsed, and a link with neither is passed through unchanged. A
 * Fixable code is sent with the raw link and the optional coordinates to
 * ZenmevioRepository.fixDeeplink. The returned link, like a parsed one, then goes through
 * decipherUrl. Errors on that path are caught and replaced by the original deeplink.
 */
package zenmevio.domain

import android.net.Uri
import androidx.core.net.toUri
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import zenmevio.repository.ZenmevioRepository

class FixDeeplinkUseCase @Inject constructor(
    private val zenmevioRepository: ZenmevioRepository,
) {
    /**
     * Replaces the URL held under the key from [urlKeyFinder] with its Base64-decoded form
     * (when it decodes) and moves the token parameter into that URL.
     */
    private fun decipherUrl(uri: Uri, urlKeyFinder: (Uri) -> String): Uri {
        val urlKey = urlKeyFinder(uri)
        val encodedUrlParam = uri.getQueryParameter(urlKey)
        // The query is rebuilt so that the URL key and the token drop out, and every other name is
        // re-added with only its first value.
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.forEach { param ->
            if (param != urlKey && param != TOKEN) {
                builder.appendQueryParameter(param, uri.getQueryParameter(param))
            }
        }
        // A missing URL parameter gives null, and a value that Base64 rejects is kept undecoded.
        val finalUrl = encodedUrlParam?.let {
            val decodedBase64 = try {
                android.util.Base64.decode(it, android.util.Base64.URL_SAFE)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (decodedBase64 != null) String(decodedBase64, Charsets.UTF_8) else uri.getQueryParameter(urlKey)
        } ?: uri.getQueryParameter(urlKey)
        // When there is no URL parameter, the token is dropped and not re-added anywhere.
        if (finalUrl != null) {
            val finalUriBuilder = finalUrl.toUri().buildUpon()
            val tokenValue = uri.getQueryParameter(TOKEN)
            if (tokenValue != null) {
                finalUriBuilder.appendQueryParameter(TOKEN, tokenValue)
            }
            // For example, ?a=1&u=<encoded>&token=t becomes ?a=1&u=<decoded URL with token=t
            // appended>, with the nested URL escaped as a query value.
            builder.appendQueryParameter(urlKey, finalUriBuilder.build().toString())
        }
        return builder.build()
    }

    operator fun invoke(
        deeplink: Uri,
        latitude: Double?,
        longitude: Double?,
        urlKeyFinder: (Uri) -> String
    ): Flow<Uri> {
        val hasCode = deeplink.queryParameterNames.contains(CODE)
        val hasParsed = deeplink.queryParameterNames.contains(PARSED)
        val deeplinkCode = when {
            hasCode -> DeeplinkCode.Fixable(deeplink.getQueryParameter(CODE)!!)
            hasParsed -> DeeplinkCode.Parsed
            else -> DeeplinkCode.Old
        }
        return when (deeplinkCode) {
            DeeplinkCode.Parsed -> {
                flow { emit(decipherUrl(deeplink, urlKeyFinder)) }
            }

            is DeeplinkCode.Fixable -> {
                zenmevioRepository.fixDeeplink(
                    deeplinkCode.code,
                    deeplink.toString(),
                    latitude,
                    longitude
                )
                    .map { it -> decipherUrl(it.link.toUri(), urlKeyFinder) }
                    .catch { emit(deeplink) }
            }

            DeeplinkCode.Old -> {
                flow { emit(deeplink) }
            }
        }
    }

    companion object {
        const val CODE = "dl_code"
        const val PARSED = "parsed"
        const val TOKEN = "token"
    }
}
