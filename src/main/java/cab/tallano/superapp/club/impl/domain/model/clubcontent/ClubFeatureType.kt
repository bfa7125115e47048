package cab.tallano.superapp.club.impl.domain.model.clubcontent

/**
 * Domain enum representing the different types of club features.
 *
 * Translates the string-based type into a type-safe enum value.
 */
enum class ClubFeatureType(val rawValue: String) {
    /**
     * Also the fallback for any unmatched raw value, so an unknown type string behaves as general.
     */
    GENERAL("general"),

    LUCKY_CARD("lucky_card"),

    MISSION_BASED("mission_based");

    companion object {
        /**
         * Creates a [ClubFeatureType] from its raw string value.
         *
         * If the raw value doesn't match any known type, defaults to [GENERAL].
         *
         * @param rawValue the raw type string
         * @return the corresponding [ClubFeatureType], or [GENERAL] if unknown
         */
        fun getByRawValue(rawValue: String): ClubFeatureType {
            // Matching is exact and case-sensitive, so "Lucky_Card" maps to GENERAL.
            return entries.firstOrNull { it.rawValue == rawValue } ?: GENERAL
        }
    }
}
