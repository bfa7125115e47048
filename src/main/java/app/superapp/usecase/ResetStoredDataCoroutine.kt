/*
 * Clears the super-app repository's stored keys, keeping only the last-notification-UUID and
 * onboarding-seen preferences.
 */
package app.superapp.usecase

import app.migration.PreferenceKeys

suspend fun SuperappContentUseCase.resetStoredData() =
    superAppRepository.clearAllKeysExcept(
        keys = listOf(PreferenceKeys.LAST_NOTIFICATION_UUID_PREFERENCE_KEY, PreferenceKeys.HAS_SEEN_SUPER_APP_ONBOARDING_PREFERENCE_KEY)
    )
