/*
 * Hands out ApiClient objects by role. Only the event-acknowledgement and polling-location clients
 * take a uuid, and getNetworkModulesSignals exposes a String stream alongside reset.
 */
package app.network2;

import network.api.ApiClient;

import io.reactivex.Observable;

public interface ServiceInstances {
    ApiClient getAuthInstance();

    ApiClient getTallanoInstance();

    ApiClient getBaseInstance();

    ApiClient getCaptchaInstance();

    ApiClient getHealthCheckInstance();

    ApiClient getEventAcknowledgementInstance(String uuid);

    ApiClient getPollingLocationInstance(String uuid);

    Observable<String> getNetworkModulesSignals();

    void reset();
}
