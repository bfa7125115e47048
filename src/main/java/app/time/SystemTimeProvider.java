package app.time;

import javax.inject.Inject;

/**
 * A time provider class that provides a method for getting current time in milliseconds.
 */
public final class SystemTimeProvider implements TimeProvider {
    @Inject
    public SystemTimeProvider() {
        // No action is required in constructor, just need to have a default constructor.
    }

    @Override
    public long getCurrentTimeMillis() {
        // Wall-clock time, so values can jump backwards or forwards if the device clock changes.
        return System.currentTimeMillis();
    }
}
