package app.device.id

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The device ids' store as JSON; what can't be read is reported as corrupt, so that the store's
 * corruption handler replaces it with the default.
 */
class DeviceIdSerializer : Serializer<DeviceIdProtoPreferences> {

    override val defaultValue = DeviceIdProtoPreferences()

    override suspend fun readFrom(input: InputStream): DeviceIdProtoPreferences = try {
        Json.decodeFromString(DeviceIdProtoPreferences.serializer(), input.readBytes().decodeToString())
    } catch (e: SerializationException) {
        throw CorruptionException("Cannot read preferences.", e)
    }

    override suspend fun writeTo(t: DeviceIdProtoPreferences, output: OutputStream) = withContext(Dispatchers.IO) {
        output.write(Json.encodeToString(DeviceIdProtoPreferences.serializer(), t).encodeToByteArray())
    }
}
