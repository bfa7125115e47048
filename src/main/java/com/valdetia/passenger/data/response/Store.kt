package com.valdetia.passenger.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The customer's store: who is paid for merchandise sold with an order (its IBAN and owner's national code). */
@Parcelize
data class Store(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("nationalCode")
    val nationalCode: String?,
    @SerializedName("iban")
    val iban: String?
) : Parcelable
