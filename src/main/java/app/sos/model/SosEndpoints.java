package app.sos.model;

/**
 * Holds endpoints related to the SOS service.
 */
public final class SosEndpoints {

    public static final SosEndpoints INSTANCE = new SosEndpoints();

    private SosEndpoints() {
    }

    /**
     * Base SOS endpoint.
     */
    public static final String getSos() {
        return "api/guardian/api/v1/sos";
    }

    /**
     * Endpoint for sending SOS location by ride id.
     */
    public static final String sendSosLocation(String rideId) {
        // For rideId "42" this gives "api/guardian/api/v1/sos/42/location". The id is inserted as
        // it is, with no encoding.
        return getSos() + "/" + rideId + "/location";
    }

    /**
     * Endpoint for fetching ride SOS status by ride id.
     */
    public static final String getSosStatus(String rideId) {
        return getSos() + "/" + rideId + "/status";
    }

    /**
     * Endpoint for sending SOS requests.
     */
    public static final String sendSosRequest() {
        // Requests go to the base path itself, with no id segment.
        return getSos();
    }

    /**
     * Endpoint for sending SOS note.
     */
    public static final String sendSosNote(String sosId) {
        return getSos() + "/" + sosId + "/note";
    }
}
