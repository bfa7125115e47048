package finance.repository.datastore

/**
 * The rides for which the in-ride payment has already shown its carpooling warning and its credit
 * wallet's pay-debt dialog, and tried the debt's settlement.
 */
interface FinancePreferenceRepository {
    suspend fun saveCarpoolingWarningDialogRideId(rideId: String)

    suspend fun getCarpoolingWarningDialogRideId(): String?

    suspend fun saveCreditWalletPayDebtDialogRideId(rideId: String)

    suspend fun getCreditWalletPayDebtDialogRideId(): String?

    suspend fun saveGallaRoDebtSettlementRideId(rideId: String)

    suspend fun getGallaRoDebtSettlementRideId(): String?
}
