/*
 * Exposes credential data as a DataStore on any Context, serialized into one file by
 * CredentialDataSerializer.
 */
package di2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import app.credential.CredentialDataProtoPreference
import app.credential.CredentialDataSerializer

private const val CREDENTIAL_DATA_PROTO_PREF_FILE = "credential_data-proto.json"

/**
 * The dataStore delegate keeps one instance per process, and a corrupt file is replaced by a
 * default CredentialDataProtoPreference instead of failing reads.
 */
internal val Context.protoDataStore: DataStore<CredentialDataProtoPreference> by dataStore(
    fileName = CREDENTIAL_DATA_PROTO_PREF_FILE,
    serializer = CredentialDataSerializer(),
    corruptionHandler = ReplaceFileCorruptionHandler { CredentialDataProtoPreference() }
)
