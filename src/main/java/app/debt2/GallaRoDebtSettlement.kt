/*
 * Holds a debt amount and a total amount, both as Double values.
 */
package app.debt2

data class GallaRoDebtSettlement(
    val debtAmount: Double,
    val totalAmount: Double
)
