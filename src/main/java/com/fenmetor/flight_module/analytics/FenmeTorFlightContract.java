package com.fenmetor.flight_module.analytics;

import android.app.Activity;

import com.fenmetor.analytics.TripEvent;

import java.util.HashMap;

/**
 * What the host application offers the flight module for its reports; the screens call it only
 * when the application context implements it.
 */
public interface FenmeTorFlightContract {
    void trackTripFlightEvent(TripEvent event);

    void flightScreenViewEvent(Activity activity, String screenName);

    void sendAppMetricaEvent(String eventName, HashMap<String, Object> eventData);

    void sendFirebaseEvent(String eventName, HashMap<String, Object> eventData);

    void sendWebEngageEvent(String eventName, HashMap<String, Object> eventData);
}
