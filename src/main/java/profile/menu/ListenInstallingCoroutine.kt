/*
 * Watches the installation handler's installing flag. A true emission sets the caption row to the
 * installing text. A false emission asks the presenter to hide install progress, and does nothing
 * if no presenter is attached.
 */
package profile.menu

import app.ui.extensions.safeCollect
import kotlinx.coroutines.flow.FlowCollector
import profile.R

internal object ListenInstallingCoroutine {

    suspend fun ProfileMenuInteractor.listen() {
        appUpdateInstallationHandler.isInstalling.safeCollect(InstallingCollector(this))
    }

    private class InstallingCollector(private val interactor: ProfileMenuInteractor) : FlowCollector<Boolean> {

        override suspend fun emit(isInstalling: Boolean) {
            if (isInstalling) {
                interactor.updateCaptionRow(R.string.super_app_profile_menu_update_caption_installing)
            } else {
                interactor.presenter?.hideInstallProgress()
            }
        }
    }
}
