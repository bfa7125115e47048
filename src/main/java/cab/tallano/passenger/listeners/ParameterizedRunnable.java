package cab.tallano.passenger.listeners;

/**
 * A callback that takes one value, as the charge screen's operator list hands on a selected position.
 */
public interface ParameterizedRunnable<T> {
    void run(T t);
}
