/*
 * Suspends while the settings are fetched, discarding both the success and the failure result.
 */
package app.setting.listeners

import result.catch
import result.then

internal suspend fun SettingInteractor.fetchServerSettings() {
    val data = settingsDataManager.fetchSettings()
    data.then { }.catch { }
}
