package illustration

import illustration.config.IllustrationRemoteSource
import supernova.illustration.data.model.IllustrationRequest

/**
 * The app's illustrations: which keys it uses and where they are fetched from.
 */
interface IllustrationApi {
    fun setIllustrationKeys(keys: List<IllustrationRequest>)

    fun setBaseUrl(baseUrl: String)

    /**
     * The illustration of the app's key (IllustrationKeyRegistry.getKey) to show.
     */
    fun getIllustrationByKey(key: String): IllustrationResource
}

/**
 * Hands the keys and the address to the illustration store's remote source.
 */
class RemoteSourceIllustrationApi : IllustrationApi {
    override fun setIllustrationKeys(keys: List<IllustrationRequest>) {
        IllustrationRemoteSource.keys = keys
    }

    override fun setBaseUrl(baseUrl: String) {
        IllustrationRemoteSource.baseUrl = baseUrl
    }

    /**
     * At the config's address, under the key and the format the app asks for (webp for a key it
     * doesn't list).
     */
    override fun getIllustrationByKey(key: String): IllustrationResource {
        val request = IllustrationRemoteSource.getIllustrationKeyByKey(key) ?: IllustrationRequest(key)
        return IllustrationResource.UrlIllustration(IllustrationRemoteSource.baseUrl + request.key + "." + request.formatType.rawValue)
    }
}
