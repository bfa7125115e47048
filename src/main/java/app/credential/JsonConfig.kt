package app.credential

import kotlinx.serialization.json.Json

/**
 * The JSON format in which the passkey's credential preferences are stored.
 */
internal object JsonConfig {
    @JvmStatic
    val json: Json = Json
}
