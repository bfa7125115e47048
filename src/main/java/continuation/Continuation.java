/*
 * Resumption handle for a suspended computation: its coroutine context plus resumeWith, which
 * takes the result.
 */
package continuation;

public interface Continuation<T> {
    kotlin.coroutines.CoroutineContext getContext();
    void resumeWith(Object result);
}
