/*
 * Treats a call state as ongoing when it is in-call, calling, ringing or connecting.
 */
package tallano.call.state

import cab.tallano.call.api.model.InAppCallInfo

fun InAppCallInfo.State.ongoing() = this in arrayOf(
    InAppCallInfo.State.IN_CALL,
    InAppCallInfo.State.CALLING,
    InAppCallInfo.State.RINGING,
    InAppCallInfo.State.CONNECTING
)
