/*
 * Holds an event name and a JSON payload in final fields; the AppMetrica provider reports the
 * payload's string form under that name when the handler runs.
 */
package cab.snapp.passenger.helpers.report.events;

import cab.tallano.passenger.helpers.report.interfaces.ReportingEvent;

import org.json.JSONObject;

public final class AppmetricaReportingJSONEvent implements ReportingEvent {

    private final String name;
    private final JSONObject properties;

    public AppmetricaReportingJSONEvent(String name, JSONObject properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Returns the same object that was passed in, so changes made to it before the handler runs
     * are included in what is sent.
     */
    public final JSONObject getProperties() {
        return properties;
    }
}
