package passkey.usecase

import kotlinx.coroutines.flow.Flow

/** Whether the passkey entry shows its "new" badge, and turning it off once seen. */
interface PasskeyBadgeUseCase {
    suspend fun observePasskeyBadge(): Flow<Boolean>

    fun passkeyBadge(): Boolean

    suspend fun turnOffPasskeyBadge()

    suspend fun showPasskeyBadge(): Boolean

    suspend fun observePasskeyBadgeOnRideStateChange(isIdle: Boolean): Boolean
}
