package com.fenmetor.hotel_module.units.hotel.booking.availability

import com.fenmetor.hotel_module.units.hotel.booking.availability.model.AvailabilityDialogData

/**
 * The availability dialog for a booking that the server didn't take (any state but 10): state 12,
 * a room no longer free, sends the user back; the others let them choose again.
 */
object AlertDialogDataFactory {

    const val STATE_NOT_AVAILABLE = 12

    fun createAlertData(roomTitle: String, statusCode: Int): AvailabilityDialogData? = when (statusCode) {
        10 -> null
        STATE_NOT_AVAILABLE -> AvailabilityDialogData(
            statusCode, roomTitle, "اتاق «$roomTitle» در این تاریخ‌ها دیگر خالی نیست.", AvailabilityDialogData.Button("بازگشت")
        )
        else -> AvailabilityDialogData(
            statusCode, roomTitle, "رزرو اتاق «$roomTitle» انجام نشد؛ دوباره انتخاب کنید.", AvailabilityDialogData.Button("باشه")
        )
    }
}
