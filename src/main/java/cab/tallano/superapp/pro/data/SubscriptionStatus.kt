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
}
