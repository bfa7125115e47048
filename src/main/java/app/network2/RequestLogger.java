package app.network2;

/**
 * shouldLog reports whether logging applies; log records one tagged message.
 */
public interface RequestLogger {

    /**
     * Return whether we should send logs
     * @return True when we should send logs
     */
    boolean shouldLog();

    /**
     * Log a message related to requests
     *
     * @param tag Tag of message
     * @param message Message to be logged
     */
    void log(String tag,String message);

}
