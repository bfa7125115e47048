package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which purchase a detail page shows: its tracking code and the phone number it was bought with.
 */
@Parcelize
data class PurchaseDetailsRequest(val trackingCode: String, val mobile: String?) : Parcelable
