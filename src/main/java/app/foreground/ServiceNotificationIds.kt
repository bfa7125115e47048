package app.foreground

import android.content.pm.ServiceInfo

/**
 * The foreground service types that the app's services are started with
 * (ForegroundController.startForeground).
 */
object ServiceNotificationIds {
    const val SPECIAL_USE = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
}
