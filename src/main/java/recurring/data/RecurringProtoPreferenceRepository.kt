/*
 * A store over MigrationState with both coroutine and RxJava access. The suspend pair serves
 * RecurringDataUseCase and RecurringModelUpdater, and the Rx members serve callers on RxJava
 * streams.
 */
package recurring.data

import app.preferences2.MigrationState
import cab.tallano.map.recurring.api.data.RecurringModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import reservoir.preferences.PreferenceRepository

/**
 * The stored recurring model: the favourites and frequent points kept between starts.
 */
interface RecurringProtoPreferenceRepository : PreferenceRepository<MigrationState> {
    val preferenceFlowRx: Observable<MigrationState>
    /**
     * A Single, so it gives one state and then completes.
     */
    val initialPreferenceRx: Single<MigrationState>

    suspend fun getRecurringModel(): RecurringModel?

    fun rxUpdateRecurringModel(recurringModel: RecurringModel): Completable

    suspend fun updateRecurringModel(recurringModel: RecurringModel)
}
