/*
 * Exposes the in-app call info as a StateFlow that holds its latest value.
 */
package callinfo

import cab.tallano.call.api.model.InAppCallInfo
import kotlinx.coroutines.flow.StateFlow

interface InAppCallInfoProvider {
    val callInfo: StateFlow<InAppCallInfo>
}
