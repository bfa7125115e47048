/*
 * Holds an event name and a Bundle of parameters, which FirebaseReportProvider passes unchanged to
 * logEvent when its handler's sendEvent runs.
 */
package cab.snapp.passenger.helpers.report.events;

import android.os.Bundle;

import cab.tallano.passenger.helpers.report.interfaces.ReportingEvent;

public final class FirebaseReportingEvent implements ReportingEvent {
    private final String name;
    private final Bundle params;

    public FirebaseReportingEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * The provider checks only its context, not this Bundle, before creating a handler.
     */
    public final Bundle getParams() {
        return params;
    }
}
