package reservoir.preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Preferences Serializer base class
 *
 * @property defaultValue the [T] default value used when the file is empty
 * @property serializer the [KSerializer] used to serialize and deserialize data.
 * @constructor Creates Preferences Serializer
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class BasePreferencesSerializer<T : Any>(
    override val defaultValue: T,
    private val serializer: KSerializer<T>
) :
    Serializer<T> {

    /**
     * Read from
     *
     * @param input the input stream
     * @return [T] object
     */
    override suspend fun readFrom(input: InputStream): T {
        // Only SerializationException becomes CorruptionException, the type DataStore hands to its
        // corruption handler. Other exceptions reach the caller unchanged.
        return try {
            //converts stream's content to a Preference object.
            Json.decodeFromString(serializer, input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read preferences.", e)
        }
    }

    /**
     * Write preferences data
     *
     * @param t the [T] preferences data model
     * @param output the output stream
     */
// writes the content of [t] as string to [output].
    override suspend fun writeTo(t: T, output: OutputStream) {
        // Encoding and writing run on the IO dispatcher. An IOException is rethrown as
        // CorruptionException, and an encoding error propagates as is.
        withContext(Dispatchers.IO) {
            try {
                //convert preference object to String using Json and write it to output stream.
                output.write(Json.encodeToString(serializer, t).encodeToByteArray())
            } catch (e: IOException) {
                throw CorruptionException("Cannot write preference.", e)
            }
        }
    }
}
