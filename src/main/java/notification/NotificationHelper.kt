package notification

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * What the ride's notifiers share besides their channels.
 */
object NotificationHelper {

    /**
     * The notice's vibration in silent-with-vibration mode: one pulse of half a second, as older
     * Android versions play it.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun vibrationEffect(): VibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
}
