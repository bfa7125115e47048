/*
 * Integer codes for tipping payment methods; fromValue matches on value and falls back to UNKNOWN,
 * so fromValue(9) gives UNKNOWN, never null.
 */
package cab.snapp.fintech.data.models.tipping

enum class PaymentMethod(val value: Int) {
    UNKNOWN(0),
    TALLANO_WALLET(1),
    AP_WALLET(2),
    CREDIT_WALLET(3),
    DIRECT_DEBIT(4),
    CORPORATE_WALLET(5),

    ;

    companion object {
        fun fromValue(value: Int): PaymentMethod {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
