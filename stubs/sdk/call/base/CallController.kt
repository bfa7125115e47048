// Stand-in for the VoIP call engine's call controls (the engine isn't served for this build): the calls that
// the app's call manager makes and the state it reads.
package call.base

import app.logging.CallState
import kotlinx.coroutines.flow.SharedFlow

interface CallController {
    val callState: SharedFlow<CallState>

    val currentState: CallState

    fun call()

    fun answer()

    fun reject()

    fun hangUp()
}
