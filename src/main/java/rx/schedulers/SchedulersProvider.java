package rx.schedulers;

import vz.H_2;

/**
 * Groups the computation, io and ui schedulers behind one interface, so one implementation can
 * replace all three.
 */
public interface SchedulersProvider {
    H_2 computation();

    H_2 io();

    H_2 ui();
}
