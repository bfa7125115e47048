/*
 * Stores and reads three ride ids in a DataStore of FinancePreferences, and passes the general
 * read, flow, state-flow and file-removal calls to a PreferenceRepositoryImpl built on the same
 * store. Each save goes straight to the store through safeUpdateData. Each getter reads one field
 * from a fresh snapshot taken by fetchInitialPreferences.
 */
package finance.repository.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import finance.datastore.FinancePreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import reservoir.preferences.PreferenceRepository
import reservoir.preferences.PreferenceRepositoryImpl
import reservoir.preferences.safeUpdateData

class FinancePreferenceRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<FinancePreferences>
) : FinancePreferenceRepository,
    PreferenceRepository<FinancePreferences> {

    /**
     * Shares the injected dataStore with the save methods below, and gets a FinancePreferences()
     * instance as its second argument.
     */
    private val preferenceCache = PreferenceRepositoryImpl(dataStore, FinancePreferences())

    override suspend fun fetchInitialPreferences(): FinancePreferences = preferenceCache.fetchInitialPreferences()

    /** Carpooling warning dialog */
    override suspend fun saveCarpoolingWarningDialogRideId(rideId: String) {
        // copy keeps every other field, so only this ride id changes, and a later save replaces
        // the earlier id.
        dataStore.safeUpdateData { it.copy(carpoolingWarningDialogRideId = rideId) }
    }

    /**
     * Reads through the cache's snapshot rather than the store directly, so each call takes one
     * whole snapshot and returns a single field from it.
     */
    override suspend fun getCarpoolingWarningDialogRideId(): String? = fetchInitialPreferences().carpoolingWarningDialogRideId

    /** Credit Wallet */
    override suspend fun saveCreditWalletPayDebtDialogRideId(rideId: String) {
        dataStore.safeUpdateData { it.copy(creditWalletPayDebtDialogRideId = rideId) }
    }

    override suspend fun getCreditWalletPayDebtDialogRideId(): String? = fetchInitialPreferences().creditWalletPayDebtDialogRideId

    /** In-Ride Debt Settlement */
    override suspend fun saveGallaRoDebtSettlementRideId(rideId: String) {
        dataStore.safeUpdateData { it.copy(gallaRoDebtSettlementRideId = rideId) }
    }

    override suspend fun getGallaRoDebtSettlementRideId(): String? = fetchInitialPreferences().gallaRoDebtSettlementRideId

    override fun preferencesFlow(): Flow<FinancePreferences> = preferenceCache.preferencesFlow()

    /**
     * The given scope sets how long the shared state flow runs.
     */
    override fun preferencesStateFlow(
        scope: CoroutineScope,
        started: SharingStarted,
        initialValue: FinancePreferences
    ): StateFlow<FinancePreferences> = preferenceCache.preferencesStateFlow(scope, started, initialValue)

    override suspend fun removeDataStoreFile(context: Context, fileName: String) {
        preferenceCache.removeDataStoreFile(context, fileName)
    }
}
