package passkey.usecase

import kotlinx.coroutines.flow.Flow

/**
 * The passkey badge that the side menu's button shows until a passkey is made: observed, read once
 * and turned off.
 */
interface PasskeyBadgeUseCase {
    suspend fun observePasskeyBadge(): Flow<Boolean>
    fun passkeyBadge(): Boolean
    suspend fun turnOffPasskeyBadge()
}
