/*
 * Models the signalling messages of a WebRTC call as one sealed hierarchy that Gson maps to and
 * from JSON through the SerializedName keys. Input and Output each fix a SignalType and a Timeout
 * per subtype in their constructors, so a message is chosen by picking a data class rather than by
 * setting those fields. Input variants carry a session id, with raw answer or candidate strings
 * next to parsed WebRTC objects. Output variants carry a token, and Begin and Accept also carry
 * the local SessionDescription offer.
 */
package cab.tallano.valratec.internal.webRTC.model

import cab.snapp.dakal.internal.webRTC.model.CustomIceCandidate
import cab.snapp.dakal.internal.webRTC.model.SignalType
import cab.snapp.dakal.internal.webRTC.model.SignalType.*
import cab.tallano.dakal.internal.webRTC.model.Timeout
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

sealed class Signal {
  abstract val type: SignalType

  /***
   * Config how long socket wait to get response from the server
   */
  internal abstract val timeout: Timeout

  /**
   * Accept uses the INCALL timeout and Disconnect uses DISCONNECT, while every other Input variant
   * uses NONE. Fields with both Expose flags false are left out of JSON only when the Gson
   * instance honors Expose annotations.
   */
  sealed class Input(
    @SerializedName("type") override val type: SignalType,
    @Expose(serialize = false, deserialize = false) override val timeout: Timeout
  ) : Signal() {
    /**
     * Each Input subtype overrides this: Begin, Accept and Trickle allow null, and the rest
     * require a value.
     */
    open val sessionId: String? = ""

    /**
     * rawAnswer keeps the answer string from JSON, and remoteAnswer holds a parsed
     * SessionDescription, which is null unless a caller sets it.
     */
    data class Begin(
      @SerializedName("session-id") override val sessionId: String?,
      @SerializedName("epoch") val epoch: Long,
      @SerializedName("token") val token: String,
      @SerializedName("topic") val topic: String,
      @SerializedName("answer") val rawAnswer: String? = null,
      @Expose(serialize = false, deserialize = false) val remoteAnswer: SessionDescription? = null
    ) : Input(type = BEGIN, timeout = Timeout.NONE)

    data class Accept(
      @SerializedName("session-id") override val sessionId: String?,
      @SerializedName("answer") val rawAnswer: String? = null,
      @Expose(serialize = false, deserialize = false) val remoteAnswer: SessionDescription? = null
    ) : Input(type = ACCEPT, timeout = Timeout.INCALL)

    data class TimeOutRinging(
      @SerializedName("session-id") override val sessionId: String
    ) : Input(type = TIMEOUT_RINGING, timeout = Timeout.NONE)

    data class TimeoutInCall(
      @SerializedName("session-id") override val sessionId: String
    ) : Input(type = TIMEOUT_IN_CALL, timeout = Timeout.NONE)

    data class Finish(
      @SerializedName("session-id") override val sessionId: String
    ) : Input(type = FINISH, timeout = Timeout.NONE)

    data class Reject(
      @SerializedName("session-id") override val sessionId: String
    ) : Input(type = REJECT, timeout = Timeout.NONE)

    data class Disconnect(
      @SerializedName("session-id") override val sessionId: String
    ) : Input(type = DISCONNECT, timeout = Timeout.DISCONNECT)

    data class BeginAck(
      @SerializedName("session-id") override val sessionId: String
    ) : Input(type = BEGIN_ACK, timeout = Timeout.NONE)

    /**
     * rawCandidates holds all candidates as one string. iceCandidates defaults to empty, and under
     * Expose handling it is written but not read.
     */
    data class Trickle(
      @SerializedName("session-id") override val sessionId: String?,
      @SerializedName("candidates") val rawCandidates: String,
      @Expose(serialize = true, deserialize = false)
      val iceCandidates: List<IceCandidate> = emptyList()
    ) : Input(type = TRICKLE, timeout = Timeout.NONE)
  }

  /**
   * Begin, Accept, Finish and Reject wait for an ACK, while BeginAck and Trickle use NONE.
   */
  sealed class Output(
    @SerializedName("type") override val type: SignalType,
    @Expose(serialize = false, deserialize = false) override val timeout: Timeout
  ) : Signal() {
    data class Accept(
      val token: String,
      val offer: SessionDescription
    ) : Output(
      type = ACCEPT,
      timeout = Timeout.ACK
    )

    data class BeginAck(
      @SerializedName("token") val token: String
    ) : Output(
      type = BEGIN_ACK,
      timeout = Timeout.NONE
    )

    data class Begin(
      val offer: SessionDescription
    ) : Output(
      type = BEGIN,
      timeout = Timeout.ACK
    )

    data class Finish(
      @SerializedName("token") val token: String
    ) : Output(type = FINISH, timeout = Timeout.ACK)

    data class Reject(
      @SerializedName("token") val token: String
    ) : Output(type = REJECT, timeout = Timeout.ACK)

    /**
     * Unlike Input.Trickle, this sends both token and session-id, with candidates as a typed list
     * rather than a string.
     */
    data class Trickle(
      @SerializedName("token") val token: String,
      @SerializedName("session-id") val sessionId: String,
      @SerializedName("candidates") val candidates: List<CustomIceCandidate>
    ) : Output(type = TRICKLE, timeout = Timeout.NONE)
  }
}
