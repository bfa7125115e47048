/*
 * Holds a user's debt total, warning flag and ban flag, copied field by field from DebtResponse.
 */
package app.debt

data class Debt(
    val totalDebt: Long = 0,
    val hasWarnings: Boolean = false,
    val isBanned: Boolean = false
) {
    companion object {
        fun from(debtResponse: DebtResponse): Debt {
            return Debt(debtResponse.totalDebt, debtResponse.hasWarnings, debtResponse.isBanned)
        }
    }
}
