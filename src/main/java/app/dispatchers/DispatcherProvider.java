package app.dispatchers;

import io.reactivex.Scheduler;

/**
 * Exposes three schedulers, one each for computation, io and main.
 */
public interface DispatcherProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler main();
}
