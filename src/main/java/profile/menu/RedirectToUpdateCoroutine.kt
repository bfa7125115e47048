/*
 * Forwards the update redirect request, with the caller's context, to the download handler.
 */
package profile.menu

import android.content.Context

internal suspend fun ProfileMenuInteractor.redirectToUpdate(context: Context) {
    appUpdateDownloadHandler.redirectToUpdate(context)
}
