/*
 * Supplies the current time in milliseconds; SystemClockImpl backs it with the system clock.
 */
package time2;

public interface TimeSource {
    
    public long currentTimeMillis();

}
