package app.auth

import kotlinx.coroutines.flow.Flow

/**
 * Hands out the account's tokens as they are refreshed; the ride's realtime channels follow each
 * new one (RideRepositoryImpl).
 */
interface TokenRefresher {
    fun tokenStream(): Flow<String>
}
