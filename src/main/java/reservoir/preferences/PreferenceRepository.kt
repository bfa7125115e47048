package reservoir.preferences

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads of a data store's preferences, and removal of its file.
 */
interface PreferenceRepository<T : Any> {
    suspend fun fetchInitialPreferences(): T

    fun preferencesFlow(): Flow<T>

    fun preferencesStateFlow(scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T>

    suspend fun removeDataStoreFile(context: Context, fileName: String)
}
