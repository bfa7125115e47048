/*
 * Suspension state for RfmState's hideDestinationPinSelector: when resumed, invokeSuspend stores
 * the result and calls back into that function with this object.
 */
package app.selrenia;

import ixderio.ContinuationImpl;
import ixderio.DebugMetadata;

import continuation.Continuation;

@DebugMetadata(c = "cab.snapp.map.personalized_places.impl.state.rideowner.rfm.WeldeLixRideForMyselfState", f = "WeldeLixRideForMyselfState.kt", i = {}, l = 502, m = "hideDestinationPinSelector", n = {}, s = {})
public final class HideDestinationPinSelectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RfmState owner;

    public HideDestinationPinSelectorContinuation(final RfmState rfmState, final Continuation<? super HideDestinationPinSelectorContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = rfmState;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resumption, so the function reads result
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return RfmState._access$hideDestinationPinSelector(this.owner, this);
    }
}
