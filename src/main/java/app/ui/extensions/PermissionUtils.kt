package app.ui.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.UUID

/**
 * Runtime permissions: whether they are granted, and asking the user for those that are not.
 */
object PermissionUtils {

    @JvmStatic
    fun isPermissionGranted(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isLocationPermissionGranted(context: Context?): Boolean =
        isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * The callback hears granted at once when all are granted; else the activity asks the user,
     * and the callback hears granted, or denied with the permissions refused.
     */
    @JvmStatic
    fun getPermission(context: Context?, permissions: Array<String>, callback: PermissionCallback) {
        val denied = permissions.filterNot { isPermissionGranted(context, it) }
        if (denied.isEmpty()) {
            callback.onPermissionGranted()
            return
        }
        val activity = context as? ComponentActivity ?: return callback.onPermissionDenied(ArrayList(denied))
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission-" + UUID.randomUUID(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val refused = denied.filter { result[it] != true }
            if (refused.isEmpty()) callback.onPermissionGranted() else callback.onPermissionDenied(ArrayList(refused))
        }
        launcher.launch(denied.toTypedArray())
    }
}

fun Context.isPermissionGranted(permission: String): Boolean = PermissionUtils.isPermissionGranted(this, permission)
