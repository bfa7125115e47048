package cab.tallano.superapp.pro.data

/**
 * Where the passenger's pro subscription stands.
 */
enum class SubscriptionStatus {
    IS_PRO,
    EXPIRE_SOON,
    WAS_PRO,
    NO_PURCHASE,
    INVALID,
    ;

    companion object {
        /** The status that the config names (null or unknown: INVALID). */
        @JvmStatic
        fun getSubscriptionStatusByRawValue(rawValue: String?): SubscriptionStatus =
            entries.firstOrNull { it.name.equals(rawValue, ignoreCase = true) } ?: INVALID
    }
}
