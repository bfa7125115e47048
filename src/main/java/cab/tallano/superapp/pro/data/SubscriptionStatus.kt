package cab.tallano.superapp.pro.data

import androidx.annotation.StringRes
import cab.tallano.passenger.R

/**
 * Where the passenger's pro subscription stands, with the text that names it (an invalid one is
 * shown as no subscription).
 */
enum class SubscriptionStatus(@StringRes val displayText: Int) {
    IS_PRO(R.string.pro_subscription_status_active),
    EXPIRE_SOON(R.string.pro_subscription_status_expire),
    WAS_PRO(R.string.pro_subscription_status_finished),
    NO_PURCHASE(R.string.pro_subscription_status_new),
    INVALID(R.string.pro_subscription_status_new),
    ;

    companion object {
        /** The status that the config names (null or unknown: INVALID). */
        @JvmStatic
        fun getSubscriptionStatusByRawValue(rawValue: String?): SubscriptionStatus =
            entries.firstOrNull { it.name.equals(rawValue, ignoreCase = true) } ?: INVALID
    }
}
