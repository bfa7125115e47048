package com.fenmetor.flight_module.data.memory;

/**
 * What the flight module holds for this run: the host application's token and the module's own
 * auth token that its requests carry. Java, so that both the fields and their getters read it.
 */
public final class FlightInMemoryData {
    public static String hostToken;
    public static String authToken;

    private FlightInMemoryData() {
    }

    public static String getHostToken() {
        return hostToken;
    }

    public static String getAuthToken() {
        return authToken;
    }
}
