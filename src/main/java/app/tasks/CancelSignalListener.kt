/*
 * Forwards an Android CancellationSignal to a cancel call: kind 0 casts target to L1.h_2.f_2, any
 * other kind casts it to a coroutine Job.
 */
package app.tasks

import android.os.CancellationSignal
import kotlinx.coroutines.Job

internal class CancelSignalListener(
    private val target: Any,
    private val kind: Int,
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (kind) {
            0 -> (target as L1.h_2.f_2).cancel()
            else -> (target as Job).cancel()
        }
    }
}
