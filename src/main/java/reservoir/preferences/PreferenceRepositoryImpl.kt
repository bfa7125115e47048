package reservoir.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import java.io.FileNotFoundException

/**
 * Preference reservoir to save data into data stores
 *
 * @property preferencesStore the [DataStore]
 * @property defaultValue the default value
 * @constructor Creates Preference reservoir to save data into data stores
 */
internal class PreferenceRepositoryImpl<T : Any>(
    private val preferencesStore: DataStore<T>,
    private val defaultValue: T
) : PreferenceRepository<T> {
    /**
     * Returns the first preferences from the data store, or the default value if reading fails
     *
     * @return the initial preferences
     */
    override suspend fun fetchInitialPreferences(): T {
        // Any read failure, including a CorruptionException from the serializer, returns
        // defaultValue. The stored file is left untouched.
        return try {
            preferencesStore.data.first()
        } catch (exception: Exception) {
            defaultValue
        }
    }

    /**
     * Returns preference flow
     *
     * @return Flow to track the data
     */
    override fun preferencesFlow(): Flow<T> =
        try {
            // The catch covers only getting the flow. Errors raised while reading reach whoever
            // collects it.
            preferencesStore.data
        } catch (e: Exception) {
            flowOf(defaultValue)
        }


    /**
     * Returns preference data in StateFlow
     *
     * @param scope to run this operator in
     * @param started to control when to start and stop sharing
     * @param initialValue t, the initial value that is immediately propagated to all a value has been emitted from the original flow.
     */
    override fun preferencesStateFlow(
        scope: CoroutineScope,
        started: SharingStarted,
        initialValue: T
    ): StateFlow<T> =
        try {
            // Until the first read emits, collectors see initialValue. The fallback uses
            // defaultValue, not initialValue.
            preferencesStore.data.stateIn(scope, started, initialValue)
        } catch (e: Exception) {
            MutableStateFlow(defaultValue)
        }


    /**
     * Removes data store file
     *
     * @param context the application [Context] to check for content storage location
     * @param fileName the name of file for data store
     */
    override suspend fun removeDataStoreFile(context: Context, fileName: String) {
        // a missing file is ignored
        try {
            // Names ending in ".json" or ".pb" resolve as plain DataStore files, e.g. "user.json"
            // gives datastore/user.json. Any other name is a Preferences DataStore, e.g. "user"
            // gives datastore/user.preferences_pb.
            val file = if (fileName.endsWith(".json") || fileName.endsWith(".pb")) {
                context.dataStoreFile(fileName)
            } else {
                context.preferencesDataStoreFile(fileName)
            }
            // The result of delete is not checked, so a file that stays in place goes unreported.
            if (file.exists()) {
                file.delete()
            }
        } catch (fileNotFoundException: FileNotFoundException) {
        }
    }
}
