/*
 * Source of EtaUpdate values as an Rx Observable, with start and stop calls.
 */
package drawcommand;

import io.reactivex.Observable;

public interface DrawCommandSource {
    Observable<EtaUpdate> drawCommandObservable();

    void start();

    void stop();
}
