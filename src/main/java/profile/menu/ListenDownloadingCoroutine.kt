/*
 * Watches the download handler's downloading flag. Each true emission sets the profile menu's
 * caption row to the downloading text. False emissions change nothing, so the caption stays as it
 * was.
 */
package profile.menu

import app.ui.extensions.safeCollect
import kotlinx.coroutines.flow.FlowCollector
import profile.R

internal object ListenDownloadingCoroutine {

    suspend fun ProfileMenuInteractor.listen() {
        appUpdateDownloadHandler.isDownloading.safeCollect(DownloadingCollector(this))
    }

    private class DownloadingCollector(private val interactor: ProfileMenuInteractor) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                interactor.updateCaptionRow(R.string.super_app_profile_menu_update_caption_downloading)
            }
        }
    }
}
