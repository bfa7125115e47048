package cab.tallano.superapp.club.impl.units.model

/**
 * This enum class includes different types of advertising banners, i.e. club's advertising banners
 */
enum class AdvertisingBannerType(val rawValue: String) {
    LUCKY_CARD("lucky_card"),
    ADVERTISING("advertising");

    companion object {
        /**
         * returns [AdvertisingBannerType] model base on rawValues
         * @param rawValue rawValue of the advertisingType and must match the [AdvertisingBannerType.rawValue]
         * @return the [AdvertisingBannerType] that matches the given rawValue, advertising if there is no match
         */
        fun getAdvertisingTypeByRawValue(rawValue: String): AdvertisingBannerType {
            // Matching is exact and case-sensitive, so "Lucky_Card", an empty string or any
            // unknown value resolves to ADVERTISING instead of failing.
            return values().firstOrNull { it.rawValue == rawValue } ?: ADVERTISING
        }
    }
}
