/*
 * Declares one method through which an implementer receives a long value.
 */
package app.ride.web;

public interface LastPollingTimeSetter {
    void setLastPollingSideTime(long time);
}
