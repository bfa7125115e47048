/*
 * Lets a DataStore keep the OTP session preferences as UTF-8 JSON text, using the
 * kotlinx.serialization serializer that the @Serializable class provides.
 */
package auth.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import authentication.preferences.OtpSessionPreferences
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The OTP session store's file, as JSON.
 */
class OtpSessionSerializer : Serializer<OtpSessionPreferences> {
    /**
     * An empty session with no OTP request; DataStore returns it while no file exists yet.
     */
    override val defaultValue: OtpSessionPreferences = OtpSessionPreferences()

    override suspend fun readFrom(input: InputStream): OtpSessionPreferences = try {
        Json.decodeFromString(OtpSessionPreferences.serializer(), input.readBytes().decodeToString())
    } catch (e: SerializationException) {
        // Wrapping the error as CorruptionException lets a DataStore corruption handler, if one is
        // set, replace the unreadable file instead of failing every read.
        throw CorruptionException("Cannot read the OTP session", e)
    }

    override suspend fun writeTo(t: OtpSessionPreferences, output: OutputStream) {
        output.write(Json.encodeToString(OtpSessionPreferences.serializer(), t).encodeToByteArray())
    }
}
