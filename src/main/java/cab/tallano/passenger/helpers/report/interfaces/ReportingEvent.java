package cab.tallano.passenger.helpers.report.interfaces;

/**
 * An event that a report provider sends under its name.
 */
public interface ReportingEvent {
    String getName();
}
