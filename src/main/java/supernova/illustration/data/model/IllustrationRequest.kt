package supernova.illustration.data.model

import cab.tallano.supernova.api.model.FormatType

/**
 * An illustration asked for by its key, in the given image format.
 */
data class IllustrationRequest(
    val key: String,
    val formatType: FormatType = FormatType.WEBP,
)
