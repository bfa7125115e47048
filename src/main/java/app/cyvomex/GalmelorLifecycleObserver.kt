package app.cyvomex

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.galmelor.GalmelorManager

import javax.inject.Inject

/**
 * GalmelorInitializer adds this to ProcessLifecycleOwner, so start and stop follow the whole app
 * entering and leaving the foreground.
 */
class GalmelorLifecycleObserver @Inject constructor(private val galmelor: GalmelorManager) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        galmelor.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Both onStop and onDestroy call stop, so galmelor.stop may run twice in a row.
        galmelor.stop()
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        galmelor.stop()
        super.onStop(owner)
    }
}
