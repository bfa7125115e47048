/*
 * Maps raw product-type strings to enum values, falling back to VOUCHER when a string is null or
 * unmatched.
 */
package cab.tallano.superapp.club.impl.domain

enum class ProductType(val rawValue: String) {
    VOUCHER("voucher"),
    LOTTERY("lottery"),
    CHARITY("charity");

    companion object {
        fun getProductTypeByRawValue(rawValue: String?): ProductType =
            entries.firstOrNull { it.rawValue == rawValue } ?: VOUCHER
    }
}
