package app.time;

/**
 * Provides time
 */
public interface TimeProvider {

    /**
     * @return current time in milliseconds
     */
    long getCurrentTimeMillis();
}
