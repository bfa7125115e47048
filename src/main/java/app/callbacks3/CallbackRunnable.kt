/*
 * Wraps one of five deferred deliveries in a Runnable so they can run later: [kind] picks how
 * [target] and [payload] are cast and which callback receives [code]. The secondary constructor
 * puts an Executor in the payload slot, and kinds 1 and 2 compare that Executor by identity before
 * calling back.
 */
package app.callbacks3

import activity.ActivityInstrument
import android.content.Intent
import android.content.IntentSender
import app.tasks.AppUpdateUiHelper
import contract.ResultContract
import java.io.Serializable
import java.util.concurrent.Executor

// Runs one of several deferred callbacks, chosen by [kind].
internal class CallbackRunnable(
    private val target: Any,
    private val code: Int,
    private val payload: Any?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as androidx.profileinstaller.b_2).c.onResultReceived(
                code, payload as Serializable?
            )

            1 -> {
                val cb = target as AppUpdateUiHelper.StatusCallback
                // The comparison is by reference, so the callback fires only if its executor is
                // the very instance captured at construction; otherwise run does nothing.
                if (cb.executor === payload) {
                    cb.callback.onStatusChanged(code)
                }
            }

            2 -> {
                val cb = target as AppUpdateUiHelper.FirstFixCallback
                if (cb.executor === payload) {
                    cb.callback.onFirstFix(code)
                }
            }

            3 -> {
                val syncResult = payload as ResultContract.ImmediateResult<*>

                target as ActivityInstrument.ResultDispatcher
                val result: Any? = syncResult.value
                target.dispatchResult(code, result)
            }

            else -> {
                // Every kind other than 0 to 3 lands here, so payload must be a
                // SendIntentException or the cast throws.
                val exception = payload as IntentSender.SendIntentException

                target as ActivityInstrument.ResultDispatcher

                val fillInIntent = Intent()
                fillInIntent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                fillInIntent.putExtra(
                    "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception
                )

                target.dispatchResult(code, 0, fillInIntent)
            }
        }
    }

    internal constructor(target: Any, executor: Executor, code: Int, kind: Int) : this(target, code, executor, kind) {
    }
}
