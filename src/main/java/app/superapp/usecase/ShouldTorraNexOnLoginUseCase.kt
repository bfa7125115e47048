package app.superapp.usecase

import android.app.Activity

/** Whether a user who has just signed in is offered to create a passkey. */
interface ShouldTorraNexOnLoginUseCase {
    suspend fun shouldTorraNexOnLogin(activity: Activity): Boolean
}
