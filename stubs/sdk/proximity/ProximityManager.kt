// Stand-in for the VoIP call engine's proximity handling (the engine isn't served for this build): while
// started, the screen goes off when the phone is held to the ear (the system's proximity wake lock).
package proximity

import android.content.Context
import android.os.PowerManager

class ProximityManager(context: Context) {
    private val wakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "call:proximity")

    fun start() {
        if (!wakeLock.isHeld) wakeLock.acquire()
    }

    fun stop() {
        if (wakeLock.isHeld) wakeLock.release()
    }
}
