/*
 * Lists the signaling message kinds, with the annotations setting the names Gson reads and writes.
 */
package cab.snapp.dakal.internal.webRTC.model

import com.google.gson.annotations.SerializedName

enum class SignalType {
    @SerializedName("begin")
    BEGIN,

    @SerializedName(value = "begin-ack")
    BEGIN_ACK,

    @SerializedName("trickle")
    TRICKLE,

    @SerializedName("accept")
    ACCEPT,

    @SerializedName("finish")
    FINISH,

    @SerializedName("reject")
    REJECT,

    @SerializedName(value = "timeout-ringing")
    TIMEOUT_RINGING,

    @SerializedName(value = "timeout-in-call")
    TIMEOUT_IN_CALL,

    @SerializedName("disconnect")
    DISCONNECT;

    /**
     * Uses the constant name, not the serialized one: BEGIN_ACK gives begin_ack, while Gson writes
     * begin-ack.
     */
    fun lowercase(): String {
        return this.name.lowercase()
    }
}
