/*
 * Stores a RecurringModel inside a MigrationState DataStore and offers it to both coroutine and
 * RxJava callers. Reads use preferencesFlow and fetchInitialPreferences, delegated to a
 * PreferenceRepositoryImpl over the same store with MigrationState() as the default. Writes go
 * through safeUpdateData, copying the current state and replacing only recurringModel, so other
 * fields are kept. Each Rx and suspend variant does its work on Dispatchers.IO.
 */
package recurring.data

import androidx.datastore.core.DataStore
import app.preferences2.MigrationState
import cab.tallano.map.recurring.api.data.RecurringModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import reservoir.preferences.safeUpdateData
import reservoir.preferences.PreferenceRepository
import reservoir.preferences.PreferenceRepositoryImpl

class RecurringProtoPreferenceRepositoryImp @Inject constructor(private val dataStore: DataStore<MigrationState>) : PreferenceRepository<MigrationState> by PreferenceRepositoryImpl(
    dataStore,
    MigrationState()
),
    RecurringProtoPreferenceRepository {

    /**
     * The flow is turned into an Observable once, but each subscriber collects the flow on its
     * own.
     */
    override val preferenceFlowRx: Observable<MigrationState> = preferencesFlow().asObservable(Dispatchers.IO)
    /**
     * rxSingle is cold, so the fetch runs again on every subscription rather than once at
     * construction.
     */
    override val initialPreferenceRx: Single<MigrationState> = rxSingle(Dispatchers.IO) { fetchInitialPreferences() }

    /**
     * Returns null when the stored state holds no model.
     */
    override suspend fun getRecurringModel(): RecurringModel? = withContext(Dispatchers.IO) {
        fetchInitialPreferences().recurringModel
    }

    /**
     * Nothing is written until the Completable is subscribed.
     */
    override fun rxUpdateRecurringModel(recurringModel: RecurringModel): Completable = rxCompletable(Dispatchers.IO) {
        dataStore.safeUpdateData {
            it.copy(recurringModel = recurringModel)
        }
    }

    override suspend fun updateRecurringModel(recurringModel: RecurringModel) {
        withContext(Dispatchers.IO) {
            dataStore.safeUpdateData {
                it.copy(recurringModel = recurringModel)
            }
        }
    }
}
