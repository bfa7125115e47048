/*
 * Splits the drawing side's two calls between collaborators: completion signals go to the
 * callback, and the command stream comes from the receiver, both interfaces DrawCommandQueue
 * implements.
 */
package app.drawing

import app.map.action.DrawCommandApi
import app.map.action.DrawCommandCallback
import app.map.action.DrawCommandReceiver
import javax.inject.Inject

class DrawCommandRelay @Inject constructor(
        private val drawCommandReceiver: DrawCommandReceiver,
        private val drawCommandCallback: DrawCommandCallback) : DrawCommandApi {

    override fun onDrawCommandCompleted() {
        drawCommandCallback.onDrawCommandCompleted()
    }

    override fun receiveDrawCommand() = drawCommandReceiver.receiveDrawCommand()
}
