package app.image

import com.bumptech.glide.load.model.Headers

/**
 * The request headers of an image that needs the user's token.
 */
class AuthorizationHeaders(private val accessToken: String) : Headers {
    override fun getHeaders(): Map<String, String> = mapOf("Authorization" to accessToken)
}
