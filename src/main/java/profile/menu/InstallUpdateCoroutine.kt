/*
 * Starts update installation from the profile menu. It attaches the install listener first and
 * always reports the side menu as the source.
 */
package profile.menu

import app.autoupdate.UpdateSource
import app.autoupdate.getAutoUpdateNotificationConfig

internal suspend fun ProfileMenuInteractor.installUpdate() {
    val config = getAutoUpdateNotificationConfig(this.activity!!)
    appUpdateInstallationHandler.addInstallListener(installListener)
    appUpdateInstallationHandler.installUpdate(UpdateSource.SuperappSideMenu, config)
}
