/*
 * Declares a call client that is also a CallController, exposing signal and connectivity
 * StateFlows, a MediaController and release, with a companion Builder that returns a CallBuilder.
 */
package call.api

import android.content.Context
import app.logging.ConnectivityState
import cab.tallano.valratec.internal.webRTC.model.Signal
import call.base.CallController
import call.base.MediaController
import call.builder.CallBuilder
import kotlinx.coroutines.flow.StateFlow

public interface CallClient : CallController {

    val signals: StateFlow<Signal>

    val connectivityState: StateFlow<ConnectivityState>

    val mediaController: MediaController

    fun release()

    companion object {
        fun Builder(context: Context) = CallBuilder(context)
    }
}
