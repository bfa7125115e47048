package util

import android.app.KeyguardManager
import android.content.Context

object DeviceSecurityUtils {
    /**
     * True when the device is locked by a PIN, pattern or password (a passkey needs one).
     */
    fun isDeviceSecure(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
}
