/*
 * Integer codes for tipping payment outcomes; unmatched codes map to UNKNOWN rather than null.
 */
package cab.snapp.fintech.data.models.tipping

enum class PaymentStatus(val value: Int) {
    UNKNOWN(0),
    SUFFICIENT_CREDIT(1),
    INSUFFICIENT_CREDIT(2),
    PAYMENT_FAILED(3),
    PAYMENT_DONE(4),
    PAYMENT_CASH(5),
    UNAUTHORIZED(6),
    UNPAID_CONTRACT(7),
    CREDIT_UNAUTHORIZED(8),
    INQUIRY_CONTRACT(9),

    ;

    companion object {
        fun fromValue(value: Int): PaymentStatus {
            // Matches on ordinal, not value; the two agree only while constants stay declared in
            // numeric order starting from 0.
            return PaymentStatus.values().firstOrNull { it.ordinal == value } ?: UNKNOWN
        }
    }
}
