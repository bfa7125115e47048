package app.di.schedulers;

import vz.H_2;

/**
 * Abstraction over schedulers
 *
 */
public interface Schedulers {
    /**
     * Each method names a role; which scheduler backs that role is left to the implementation.
     */
    H_2 main();

    H_2 computation();

    H_2 io();
}
