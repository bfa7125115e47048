package com.fenmetor.analytics;

/**
 * The host application's report of a user's first search, selection, checkout and confirmation in
 * a travel module; the screens call it only when the application context implements it.
 */
public interface TripContract {
    void sendTripFirstEvents(TripEvent event);
}
