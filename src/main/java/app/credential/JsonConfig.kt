package app.credential

import kotlinx.serialization.json.Json

internal val json = Json {
    // Fields left at their defaults are still written, so shouldMigrateFromSharedPreferences=false
    // appears in the output.
    encodeDefaults = true
}
