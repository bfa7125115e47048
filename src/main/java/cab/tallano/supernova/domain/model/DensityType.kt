package cab.tallano.supernova.domain.model

/**
 * Enum class representing various density types.
 *
 * This enum class represents various density types used in Android devices.
 * Each density type has a corresponding key.
 */
enum class DensityType(val key: String) {
    DENSITY_LOW("ldpi"),
    DENSITY_MEDIUM("mdpi"),
    DENSITY_HIGH("hdpi"),
    DENSITY_XHIGH("xhdpi"),
    DENSITY_XXHIGH("xxhdpi"),
    DENSITY_XXXHIGH("xxxhdpi");

    /**
     * The ranges are half-open. For example, 320 maps to DENSITY_XHIGH, 420 to DENSITY_XXHIGH, and
     * 560 or above to DENSITY_XXXHIGH. Anything below 120, including 0 and negatives, falls back
     * to DENSITY_XHIGH.
     */
    companion object {
        /**
         * Get the DensityType by its density.
         *
         * This function takes a density and returns the corresponding DensityType.
         * Densities below 120 fall back to [DENSITY_XHIGH].
         *
         * @param density The density to get the DensityType for.
         * @return The DensityType corresponding to the given density.
         */
        fun getDensityTypeByDensity(density: Int): DensityType = when (density) {
            in 120 until 140 -> DENSITY_LOW
            in 140 until 180 -> DENSITY_MEDIUM
            in 180 until 260 -> DENSITY_HIGH
            in 260 until 340 -> DENSITY_XHIGH
            in 340 until 560 -> DENSITY_XXHIGH
            in 560..Int.MAX_VALUE -> DENSITY_XXXHIGH
            else -> DENSITY_XHIGH
        }
    }
}
