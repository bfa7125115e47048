/*
 * Keeps one CredentialData record in a DataStore-backed preference, plus a badge flag held in
 * memory. Reads go through the delegated preference repository. Writes replace the whole record
 * through safeUpdateData on the IO dispatcher, so each partial update reads the record, copies it
 * with one field changed and writes it back. The in-memory badge flow starts false and matches
 * storage only after observePasskeyBadge or turnOffPasskeyBadge has run.
 */
package passkey.data

import androidx.datastore.core.DataStore
import app.credential.CredentialDataProtoPreference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import passkey.model.CredentialData
import reservoir.preferences.PreferenceRepository
import reservoir.preferences.PreferenceRepositoryImpl
import reservoir.preferences.safeUpdateData

internal class CredentialDataProtoPreferenceRepositoryImp @Inject constructor(
    private val dataStore: DataStore<CredentialDataProtoPreference>,
) : PreferenceRepository<CredentialDataProtoPreference> by PreferenceRepositoryImpl(
    dataStore, CredentialDataProtoPreference()
), CredentialDataProtoPreferenceRepository {

    private val passkeyBadgeState = MutableStateFlow(false)

    override suspend fun getUserData(): CredentialData? = withContext(Dispatchers.IO) {
        fetchInitialPreferences().credentialData
    }

    override suspend fun updateUserData(credentialData: CredentialData?) {
        withContext(Dispatchers.IO) {
            dataStore.safeUpdateData {
                it.copy(credentialData = credentialData)
            }
        }
    }

    override suspend fun removeUserData() = withContext(Dispatchers.IO) {
        // Clears only phoneNumber; when nothing is stored, null is written as the record.
        updateUserData(getUserData()?.copy(phoneNumber = null))
    }

    override suspend fun observePasskeyBadge(): Flow<Boolean> {
        val userData = getUserData()
        // A missing record or unset badge counts as shown, because null != false is true.
        passkeyBadgeState.emit(userData?.passkeyBadge != false)
        return passkeyBadgeState
    }

    override suspend fun turnOffPasskeyBadge() {
        val userData = getUserData()
        // With no stored record, a fresh CredentialData is built so the flag is still persisted.
        val value = userData?.copy(passkeyBadge = false) ?: CredentialData(passkeyBadge = false)
        updateUserData(value)
        passkeyBadgeState.emit(false)
    }

    override suspend fun updateTorraNexOnLogin(torraNexOnLogin: Boolean) {
        val userData = getUserData()
        val value = userData?.copy(
            torraNexOnLogin = torraNexOnLogin
        ) ?: CredentialData(
            torraNexOnLogin = torraNexOnLogin
        )
        updateUserData(value)
    }

    override fun passkeyBadge(): Boolean = passkeyBadgeState.value
}
