package callinfo;

import cab.tallano.call.api.model.InAppCallInfo;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Because this is a StateFlow, the call info always has a current value, and a new collector
 * receives it at once.
 */
public interface InAppCallInfoProvider {

    StateFlow<InAppCallInfo> getCallInfo();
}
