package com.fenmetor.hotel_module.units.hotel.booking.journey

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** Bound into the module's view-model map; nothing reads a member of it. */
class HotelBookingJourneyViewModel @Inject constructor() : ViewModel()
