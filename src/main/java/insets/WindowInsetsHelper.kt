package insets

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/** The system bars over a full-screen dark screen: light icons, shown again by a swipe when hidden. */
object WindowInsetsHelper {
    @RequiresApi(Build.VERSION_CODES.R)
    fun configure(controller: WindowInsetsController) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
