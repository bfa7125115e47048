package com.fenmetor.hotel_module.units.hotel.booking.availability.model

import androidx.databinding.ObservableBoolean

/**
 * What the availability dialog shows when a room can't be booked: the server's booking state, the
 * room, the message, and its button, whose clicks the screen observes.
 */
class AvailabilityDialogData(val state: Int, val title: String, val message: String, val buttonA: Button) {

    class Button(val text: String) {
        /** Flips on each click. */
        val clickObservable = ObservableBoolean()
    }
}
