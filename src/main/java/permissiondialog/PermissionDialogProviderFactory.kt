/*
 * Picks the permission dialog provider for a PermissionType, giving each the same context and
 * inflater. The when is used as an expression without else, so it must cover every PermissionType
 * value; a new value needs a branch here before the code compiles.
 */
package permissiondialog

import android.content.Context
import android.view.LayoutInflater
import cab.tallano.call.impl.core.manager.factory.permission.PermissionType

object PermissionDialogProviderFactory {
    fun create(
        type: PermissionType,
        context: Context,
        inflater: LayoutInflater
    ): PermissionDialogProvider {
        return when (type) {
            PermissionType.COMBINED -> CombinedPermissionDialogProvider(
                context,
                inflater
            )
            PermissionType.AUDIO -> AudioPermissionDialogProvider(
                context,
                inflater
            )
            PermissionType.FULL_SCREEN -> FullScreenPermissionDialogProvider(
                context,
                inflater
            )
        }
    }
}
