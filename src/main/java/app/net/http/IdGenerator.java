/*
 * All ids come from one process-wide atomic counter, so the first call returns 1.
 */
package app.net.http;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out unique, increasing ids.
 */
public class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();

    public static long getNewId() {
        return counter.incrementAndGet();
    }
}
