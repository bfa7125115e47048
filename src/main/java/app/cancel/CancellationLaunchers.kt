package app.cancel

import android.os.CancellationSignal
import app.tasks.CancelSignalListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Links the job and the signal: a failed job cancels the signal, a cancelled signal notifies the listener.
fun launchWithCancellationSignal(
    scope: CoroutineScope,
    signal: CancellationSignal,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The block may finish before the hooks are attached, and invokeOnCompletion then runs the
    // handler immediately.
    val job = scope.launch(block = block)
    job.invokeOnCompletion(CancellationHandler(signal))
    // A signal already cancelled calls the listener during this call.
    signal.setOnCancelListener(CancelSignalListener(job, 1))
    return job
}
