/*
 * Pairs a string resource id with an image format, WEBP by default.
 */
package illustration

import cab.tallano.supernova.api.model.FormatType

data class IllustrationKeyModel(
    val key: Int,
    val formatType: FormatType = FormatType.WEBP,
)
