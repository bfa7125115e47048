/*
 * Carries the cancellation state of one ticket, with every field nullable so partially filled JSON
 * still maps.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancellationInfo(
    @SerializedName("ticketSerial") val ticketSerial: String?,
    @SerializedName("cancellationType") val cancellationType: String?,
    @SerializedName("cancellationStatus") val cancellationStatus: String?,
    @SerializedName("requestStatus") val requestStatus: String?,
    @SerializedName("requestPersianMessage") val requestPersianMessage: String?
) : Parcelable
