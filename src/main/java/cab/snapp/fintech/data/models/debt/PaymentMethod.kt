/*
 * Integer codes for debt payment methods; fromValue matches on value and returns null when nothing
 * matches, for example for 2.
 */
package cab.snapp.fintech.data.models.debt

enum class PaymentMethod(val value: Int) {
    TALLANO_WALLET(0),
    AP_WALLET(1),

    CREDIT_WALLET(3),
    DIRECT_DEBIT(4);

    companion object {
        fun fromValue(value: Int): PaymentMethod? {
            return values().find { it.value == value }
        }
    }
}
