package cab.tallano.passenger.helpers.report.interfaces;

/**
 * Sends one event, as its provider prepared it.
 */
public interface ReportingEventHandler {
    void sendEvent();
}
