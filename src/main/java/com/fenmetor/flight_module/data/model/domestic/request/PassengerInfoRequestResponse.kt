package com.fenmetor.flight_module.data.model.domestic.request

import com.google.gson.annotations.SerializedName

/**
 * A passenger's details as the passenger editor sends them and the server answers them back; the
 * main view model copies them into the chosen passengers (FlightMainActivityViewModel.updateSelectedPassenger).
 */
data class PassengerInfoRequestResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("passengerType") val passengerType: String?,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("farsiFirstName") val farsiFirstName: String?,
    @SerializedName("farsiLastName") val farsiLastName: String?,
    @SerializedName("title") val title: String,
    @SerializedName("documentType") val documentType: String,
    @SerializedName("documentNumber") val documentNumber: String,
    @SerializedName("birthDate") val birthDate: String?,
    @SerializedName("birthPlace") val birthPlace: String?,
    @SerializedName("issuePlace") val issuePlace: String?,
    @SerializedName("documentExpiryDate") val documentExpiryDate: String? = null
)
