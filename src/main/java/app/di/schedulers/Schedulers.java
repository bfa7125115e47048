/*
 * Puts the RxJava schedulers for main-thread, computation and IO work behind one injectable
 * interface.
 */
package app.di.schedulers;

import io.reactivex.Scheduler;

/**
 * Abstraction over schedulers
 *
 */
public interface Schedulers {
    Scheduler main();

    Scheduler computation();

    Scheduler io();
}
