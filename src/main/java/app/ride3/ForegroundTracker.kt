/*
 * Tracks whether an observed lifecycle is started: onStart sets the flag, onStop clears it, and it
 * reads true before any callback.
 */
package app.ride3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object ForegroundTracker : DefaultLifecycleObserver {

    var isForeground: Boolean = true
        private set

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }
}
