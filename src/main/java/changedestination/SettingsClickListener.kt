/*
 * Opens a system settings screen when the attached view is clicked, with the integer action chosen
 * at construction.
 */
package changedestination

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.ui.extensions.DeviceUtils

/**
 * Opens the location source settings for actions 0 and 2, and the application settings otherwise.
 */
class SettingsClickListener(val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // The intent is started only when the package manager exists and some activity
            // resolves it; otherwise the click does nothing.
            0 -> {
                val pathIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                val packageManager = view.context.packageManager
                if (packageManager != null && pathIntent.resolveActivity(packageManager) != null) {
                    view.context.startActivity(pathIntent)
                }
            }
            // Hands off to DeviceUtils with the view's context.
            1 -> DeviceUtils.openApplicationSetting(view.context)
            2 -> {
                val pathIntent2 = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                val packageManager = view.context.packageManager
                if (packageManager != null && pathIntent2.resolveActivity(packageManager) != null) {
                    view.context.startActivity(pathIntent2)
                }
            }
            else -> DeviceUtils.openApplicationSetting(view.context)
        }
    }
}
