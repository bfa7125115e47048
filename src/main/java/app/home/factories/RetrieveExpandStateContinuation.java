package app.home.factories;

import android.location.Location;

import app.home.model.RecommendState;
import app.home.model.RideRecommendContent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspend state of RideRecommenderUseCase.retrieveExpandState (ride / previous state variant).
@DebugMetadata(c = "cab.tallano.superapp.home.impl.domain.RideRecommenderUseCase", f = "RideRecommenderUseCase.kt", i = {0, 1, 1}, l = {221, 226}, m = "retrieveExpandState", n = {"ride", "ride", "previousState"}, s = {"L$0", "L$0", "L$1"})
public final class RetrieveExpandStateContinuation extends ContinuationImpl {
    public final RideRecommenderUseCase useCase;
    public RideRecommendContent.RideDestinationItem ride;
    public Object result;
    public RecommendState previousState;
    public int label;

    public RetrieveExpandStateContinuation(RideRecommenderUseCase useCase, Continuation<? super RetrieveExpandStateContinuation> completion) {
        super((Continuation) completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so retrieveExpandState reuses
        // it and restores its saved state instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // The null ride only selects this overload. On resume the function reads ride and
        // previousState from this object and its label, not from the argument.
        return RideRecommenderUseCase.access$retrieveExpandState(this.useCase, (RideRecommendContent.RideDestinationItem) null, this);
    }
}
