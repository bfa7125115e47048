package finance.datastore

import kotlinx.serialization.Serializable

/**
 * The finance preferences' store: the last ride for which the carpooling warning, the credit
 * wallet's pay-debt dialog and the in-ride debt settlement were shown or tried, one ride each.
 */
@Serializable
data class FinancePreferences(
    val carpoolingWarningDialogRideId: String? = null,
    val creditWalletPayDebtDialogRideId: String? = null,
    val gallaRoDebtSettlementRideId: String? = null,
)
