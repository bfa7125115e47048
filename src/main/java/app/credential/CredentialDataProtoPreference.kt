/*
 * Serializable holder for stored passkey credential data, with a flag marking whether it should
 * still be migrated from SharedPreferences.
 */
package app.credential

import kotlinx.serialization.Serializable
import passkey.model.CredentialData

@Serializable
internal data class CredentialDataProtoPreference(
    val credentialData: CredentialData? = null,
    var shouldMigrateFromSharedPreferences: Boolean = false,
)
