/*
 * Only when the config's A/B test enables passkeys, checks whether the user has a passkey and
 * shows the active or inactive passkey label.
 */
package app.resources4

internal suspend fun SuperAppSettingsInteractor.setupCurrentPassKeyState() {
    // A missing config or A/B test leaves the passkey item unchanged.
    val abTest = configDataManager.getConfig()?.abTest
    if (abTest?.passkeyEnabled == true) {
        isPasskeyCreated = isPasskeyCreatedForUserUseCase.isPasskeyCreatedForUser()
        if (isPasskeyCreated == true) {
            presenter?.updatePassKeyItem(R.string.super_app_settings_security_section_active_passkey)
        } else {
            presenter?.updatePassKeyItem(R.string.super_app_settings_security_section_deactive_passkey)
        }
    }
}
