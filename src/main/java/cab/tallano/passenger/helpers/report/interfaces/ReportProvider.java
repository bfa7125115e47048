package cab.tallano.passenger.helpers.report.interfaces;

/**
 * A reporting service: gives the handler that sends an event of its kind, or null when it can't.
 */
public interface ReportProvider<E extends ReportingEvent> {
    ReportingEventHandler getHandlerForEvent(E reportingEvent);
}
