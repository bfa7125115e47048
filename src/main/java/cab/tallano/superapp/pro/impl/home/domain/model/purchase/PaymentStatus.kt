/*
 * Maps a raw payment status string to a PaymentStatus entry, falling back to UNKNOWN.
 */
package cab.tallano.superapp.pro.impl.home.domain.model.purchase

enum class PaymentStatus(val rawValue: String) {
    SUCCESS("success"),
    FAILED("failed"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Exact, case-sensitive match on rawValue, so "SUCCESS" or "" resolves to UNKNOWN.
         */
        fun getStatusByRawValue(status: String): PaymentStatus = entries.find { it.rawValue == status } ?: UNKNOWN
    }
}
