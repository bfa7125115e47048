/*
 * Reads and writes an ad id held in a DataStore of DeviceIdProtoPreferences. The generic
 * preference operations are delegated to a PreferenceRepositoryImpl over the same store, with a
 * new DeviceIdProtoPreferences() as its default.
 */
package ads

import androidx.datastore.core.DataStore
import app.device.id.DeviceIdProtoPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import reservoir.preferences.PreferenceRepository
import reservoir.preferences.PreferenceRepositoryImpl
import reservoir.preferences.safeUpdateData

class DeviceIdRepositoryImpl(private val deviceIdDataStore: DataStore<DeviceIdProtoPreferences>) : AdIdRepository,
    PreferenceRepository<DeviceIdProtoPreferences> by PreferenceRepositoryImpl<DeviceIdProtoPreferences>(
        deviceIdDataStore,
        DeviceIdProtoPreferences()
    ) {

    /**
     * Each collection of the returned flow starts its own collection of the store's data and maps
     * every value to its adId.
     */
    override fun getAdId(): Flow<String?> = AdIdFlow(deviceIdDataStore.data)

    override suspend fun saveAdId(adId: String) {
        // copy keeps all other stored fields and replaces only adId.
        deviceIdDataStore.safeUpdateData { preferences ->
            preferences.copy(adId = adId)
        }
    }

    // Emits only the ad id of each stored preferences value
    private class AdIdFlow(private val flow: Flow<DeviceIdProtoPreferences>) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) =
            flow.collect { collector.emit(it.adId) }
    }
}
