package illustration.config

import supernova.illustration.data.model.IllustrationRequest

/**
 * What the app has told the illustration store to fetch: the keys it uses and the address they are
 * fetched from (the config's, once it has come).
 */
object IllustrationRemoteSource {
    @Volatile
    var keys: List<IllustrationRequest> = emptyList()

    @Volatile
    var baseUrl: String = ""

    /**
     * The request of the app's key with this name, or null when the app doesn't use it.
     */
    fun getIllustrationKeyByKey(key: String): IllustrationRequest? = keys.find { it.key == key }
}
