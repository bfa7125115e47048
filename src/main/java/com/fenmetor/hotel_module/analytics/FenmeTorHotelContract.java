/*
 * Hotel analytics calls: tracking or sending a TripEvent, sending a named event with a key-value
 * payload, and recording an activity's screen view.
 */
package com.fenmetor.hotel_module.analytics;

import android.app.Activity;

import com.fenmetor.analytics.TripEvent;

import java.util.HashMap;

public interface FenmeTorHotelContract {
    void trackHotelEvent(TripEvent event);
    void sendTallanoHotelEvent(String eventName, HashMap<String,Object> eventData);
    void hotelScreenViewEvent(Activity activity, String screenName);
    void sendFenmeTorHotelEvent(TripEvent eventType);
}
