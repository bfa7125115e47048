/*
 * Cancels the held signal when given a non-null cause; null does nothing.
 */
package app.cancel

import android.os.CancellationSignal

class CancellationHandler(private val signal: CancellationSignal) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            signal.cancel()
        }
    }

}
