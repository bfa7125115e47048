/*
 * Declares ways to share a ride from an Activity: with or without an itinerary id, or by SMS to
 * another phone number.
 */
package app.ride.safety;

import android.app.Activity;

public interface RideSharer {
    void shareRide(Activity activity);

    void shareRide(Activity activity, String itineraryId);

    void shareRideWithSMS(Activity activity, String otherPhoneNumber, String itineraryId);
}
