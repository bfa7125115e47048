/*
 * Puts the RxJava schedulers for computation, I/O and UI work behind one interface.
 */
package rx.schedulers;

import io.reactivex.Scheduler;

public interface SchedulersProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
