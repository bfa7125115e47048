/*
 * A continuation base that accepts only a completion whose context is exactly
 * EmptyCoroutineContext.INSTANCE, compared by identity, and throws IllegalArgumentException
 * otherwise; a null completion passes the check. The constructor hands the completion to the
 * superclass before running the check. getContext always reports the same empty context.
 */
package ixderio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {


    public RestrictedContinuation(Continuation<Object> completion) {
        super(completion);
        Continuation<Object> cont = completion;
        if (cont != null) {
            if (cont.getContext() != EmptyCoroutineContext.INSTANCE) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
            }
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
