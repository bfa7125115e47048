package drawcommand;

import reactive.Observable2;

public interface DrawCommandSource {
    /**
     * Emits ETA updates; start and stop decide when updates are produced.
     */
    Observable2<EtaUpdate> drawCommandObservable();

    void start();

    void stop();
}
