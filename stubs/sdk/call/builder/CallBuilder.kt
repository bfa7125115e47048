// Stand-in for the VoIP call engine's builder and client (a WebRTC engine that isn't served for this build).
// The client keeps the call's state and exchanges the call's signals through the app's signalling adapter;
// no media flows. The settings the app passes that only the real engine uses are taken and not read.
package call.builder

import android.content.Context
import app.logging.CallConfig
import app.logging.CallState
import app.logging.ConnectivityState
import cab.tallano.valratec.internal.webRTC.model.Signal
import call.api.CallClient
import call.api.RequestPermissionHandler
import call.api.SignallingAdapter
import call.base.MediaController
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CallBuilder(private val context: Context) {
    private var config: CallConfig? = null
    private var signallingAdapter: SignallingAdapter? = null
    private var exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    fun config(config: CallConfig) = apply { this.config = config }

    fun signallingAdapter(adapter: SignallingAdapter) = apply { signallingAdapter = adapter }

    fun enableWebRtcInternalTracer(enabled: Boolean) = this

    fun requestPermissionHandler(handler: RequestPermissionHandler) = this

    fun uncaughtExceptionHandler(handler: CoroutineExceptionHandler) = apply { exceptionHandler = handler }

    fun build(): CallClient =
        SignallingCallClient(requireNotNull(config), requireNotNull(signallingAdapter), exceptionHandler)
}

private class SignallingCallClient(
    private val config: CallConfig,
    private val adapter: SignallingAdapter,
    exceptionHandler: CoroutineExceptionHandler,
) : CallClient, MediaController {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)
    private val state = MutableSharedFlow<CallState>(replay = 1)
    private var sessionId = ""
    override val callState: SharedFlow<CallState> = state
    override val currentState: CallState get() = state.replayCache.firstOrNull() ?: CallState.Idle
    override val signals = MutableStateFlow<Signal>(Signal.Input.Finish(""))
    override val connectivityState: StateFlow<ConnectivityState> = MutableStateFlow(ConnectivityState.CONNECTED)
    override val mediaController: MediaController get() = this
    override var isLocalMuted = false

    init {
        scope.launch {
            adapter.subscribeToTopic(config.serverName) { }.collect { onSignal(it) }
        }
    }

    /** The other side's signal: its type moves the call on; its session id names the call. */
    private fun onSignal(message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        json.get("session-id")?.asString?.let { sessionId = it }
        when (json.get("type")?.asString) {
            "begin" -> state.tryEmit(CallState.ConnectingState)
            "accept" -> state.tryEmit(CallState.ConnectedState())
            "reject" -> state.tryEmit(CallState.CallStateReject(null, byMe = false))
            "finish" -> state.tryEmit(CallState.CallStateFinish(null))
        }
    }

    private fun send(type: String, next: CallState) {
        state.tryEmit(next)
        scope.launch { adapter.publishMessage(config.serverName, "{\"type\":\"$type\",\"session-id\":\"$sessionId\"}") }
    }

    override fun call() = send("begin", CallState.CallingState)

    override fun answer() = send("accept", CallState.ConnectedState())

    override fun reject() = send("reject", CallState.CallStateReject(null, byMe = true))

    override fun hangUp() = send("finish", CallState.CallStateFinish(null))

    override fun muteLocal(mute: Boolean) {
        isLocalMuted = mute
    }

    override fun release() {
        adapter.unsubscribe(config.serverName)
        scope.cancel()
    }
}
