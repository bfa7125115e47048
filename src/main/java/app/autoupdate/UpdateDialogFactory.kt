package app.autoupdate

import android.content.Context
import android.content.DialogInterface
import android.view.View
import app.update.VersionUpdateInfo
import cab.tallano.snappuikit.dialog.TallanoDialog2

/**
 * The update dialogs. Click and dismiss handlers are Kotlin functions; buildPostUpdateDialog takes
 * its strings and booleans by position, so keep their order.
 */
interface UpdateDialogFactory {
    fun buildAndSetupPreUpdateDialog(
        context: Context,
        updateInfo: VersionUpdateInfo,
        storySegmentsCallback: (Int) -> Unit,
        onDismiss: (DialogInterface) -> Unit,
        onUserClose: (View) -> Unit,
    ): TallanoDialog2

    fun buildPostUpdateDialog(
        context: Context,
        illusUrl: String?,
        changelist: String?,
        isAutoUpdateTarget: Boolean,
        withInstallPermissionButton: Boolean,
        onPositiveClick: (View) -> Unit,
        onUserClose: (View) -> Unit,
    ): TallanoDialog2

    fun getInstallPermissionDialog(context: Context): TallanoDialog2
}
