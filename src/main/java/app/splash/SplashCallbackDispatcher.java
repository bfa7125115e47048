package app.splash;

import kotlin.jvm.functions.Function1;

/**
 * Consumer that forwards each received event to the wrapped function's invoke().
 */
public final class SplashCallbackDispatcher implements Cz.g_2 {

    public final Function1 delegate;
    public final int actionId;

    public SplashCallbackDispatcher(int id, Function1 delegate) {
        this.actionId = id;
        this.delegate = delegate;
    }

    /**
     * The delegate is a raw Function1, so the event passes through with no cast or check. The
     * delegate's return value is discarded.
     */
    @Override
    public void accept(Object event) {
        // Every id forwards the event to the wrapped function unchanged.
        delegate.invoke(event);
    }
}
