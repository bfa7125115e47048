/*
 * Declares a final class with no fields, methods or constructors, so it holds no state and no
 * behavior.
 */
package com.fenmetor.hotel_module.units.hotel.booking.journey;

public final class HotelBookingJourneyFragment {
}
