/*
 * Injectable TimeSource that reports wall-clock time straight from System.currentTimeMillis.
 */
package time2;

import javax.inject.Inject;

public final class SystemClockImpl implements TimeSource {
    @Inject
    public SystemClockImpl() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
