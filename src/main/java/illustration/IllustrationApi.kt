package illustration

import illustration.config.IllustrationRemoteSource
import supernova.illustration.data.model.IllustrationRequest

/**
 * The app's illustrations: which keys it uses and where they are fetched from.
 */
interface IllustrationApi {
    fun setIllustrationKeys(keys: List<IllustrationRequest>)

    fun setBaseUrl(baseUrl: String)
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
}
