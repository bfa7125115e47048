package cab.tallano.supernova.api.model

/**
 * Image format types, each identified by its raw value.
 *
 * The mapping is:
 *
 *  - webp -> WEBP
 *  - png -> PNG
 *  - jpg -> JPEG
 *  - gif -> GIF
 */
enum class FormatType(val rawValue: String) {
    WEBP("webp"),
    PNG("png"),
    /**
     * The raw value is "jpg", so a lookup with "jpeg" finds nothing.
     */
    JPEG("jpg"),
    GIF("gif");

    companion object Companion {
        /**
         * Gets a [FormatType] by its raw value.
         *
         * This maps the raw value to a known FormatType enum.
         *
         * The mapping is:
         *
         *  - webp -> WEBP
         *  - png -> PNG
         *  - jpg -> JPEG
         *  - gif -> GIF
         *
         * @param key The raw value to look up.
         * @return The FormatType matching the raw value, or null if no match is found.
         */
        fun getFormatTypeByRawValue(key: String): FormatType? {
            // The match is exact and case-sensitive: "PNG" or "jpeg" return null.
            return entries.find { it.rawValue == key }
        }
    }
}
