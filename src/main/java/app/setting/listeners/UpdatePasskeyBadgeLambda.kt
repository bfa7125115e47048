/*
 * Suspends until the passkey badge use case turns the passkey badge off.
 */
package app.setting.listeners

internal suspend fun SettingInteractor.updatePasskeyBadge() {
    passkeyBadgeUseCase.turnOffPasskeyBadge()
}
