/*
 * Keeps the paused state of the RideRecommenderUseCase.retrieveExpandState overload that takes a
 * RideRecommendV1DetailDto: the response it needs after resuming, the label marking where it
 * stopped, and the last result handed back.
 */
package app.home.factories;

import dto.RideRecommendV1DetailDto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspend state of RideRecommenderUseCase.retrieveExpandState (response variant).
@DebugMetadata(c = "cab.tallano.superapp.home.impl.domain.RideRecommenderUseCase", f = "RideRecommenderUseCase.kt", i = {0, 1}, l = {248, 253}, m = "retrieveExpandState", n = {"response", "response"}, s = {"L$0", "L$0"})
public final class RetrieveExpandStateResponseContinuation extends ContinuationImpl {
    public final RideRecommenderUseCase useCase;
    public Object result;
    public RideRecommendV1DetailDto response;
    public int label;

    public RetrieveExpandStateResponseContinuation(RideRecommenderUseCase useCase, Continuation<? super RetrieveExpandStateResponseContinuation> completion) {
        super((Continuation) completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resume, so the callee carries on from its
        // label with the saved response. The null argument only picks the overload.
        this.label |= Integer.MIN_VALUE;
        return RideRecommenderUseCase.access$retrieveExpandState(this.useCase, (RideRecommendV1DetailDto) null, this);
    }
}
