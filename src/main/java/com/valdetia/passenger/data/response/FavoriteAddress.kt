/*
 * Models a saved address that Gson maps by the serialized names and that Android passes between
 * components as a Parcelable. writeToParcel writes eleven fields and the Parcel constructor reads
 * them back in the same order, so the two must change together. icon and type are @Transient, so
 * Gson skips them and they are lost across parceling. The class can also turn itself into a
 * Location2, a TerminalsItem or a map image URL string.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.valdetia.passenger.adapter.gson.PhoneNumberAdapter
import com.valdetia.passenger.data.model.Location2
import com.valdetia.passenger.data.model.Persisted

data class FavoriteAddress(
  @SerializedName(value = "unit")
  var unit: String? = "",

  @SerializedName(value = "address")
  var address: String? = "",

  @SerializedName(value = "contactName")
  var contactName: String? = "",

  @SerializedName(value = "latitude")
  var latitude: Double? = 0.0,

  @SerializedName(value = "name")
  var name: String? = "",

  @SerializedName(value = "customerId")
  var customerId: String? = "",

  @JsonAdapter(PhoneNumberAdapter::class)
  @SerializedName(value = "contactPhoneNumber")
  var contactPhoneNumber: String? = "",

  @SerializedName(value = "plate")
  var plate: String? = "",

  @SerializedName(value = "comment")
  var comment: String? = "",

  @SerializedName(value = "id")
  var id: String? = null,

  @SerializedName(value = "longitude")
  var longitude: Double? = 0.0,

  @Persisted
  @Transient
  var icon: Int? = null,

  @Persisted
  @Transient
  var type: FavoriteType? = FavoriteType.FAVORITE
) : Parcelable {
  enum class FavoriteType {
    ADD,
    FAVORITE
  }

  fun toLocation() = Location2(latitude, longitude)

  // icon and type are not parcelled; they fall back to their defaults
  constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readValue(Double::class.java.classLoader) as Double?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readValue(Double::class.java.classLoader) as Double?,
    null
  )

  /**
   * The here parameter takes longitude before latitude, and a null coordinate is rendered as the
   * text null.
   */
  fun mapUrl() =
    "https://static-maps.example/api/v1/photo/ride?height=280&width=508&style=tallano-style&language=fa&here=$longitude,$latitude"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(unit)
      writeString(address)
      writeString(contactName)
      // writeValue keeps a null latitude, which a plain writeDouble could not do; the constructor
      // reads it back with readValue and a Double? cast to match.
      writeValue(latitude)
      writeString(name)
      writeString(customerId)
      // The PhoneNumberAdapter applies only to Gson; the parcel carries the string exactly as
      // stored.
      writeString(contactPhoneNumber)
      writeString(plate)
      writeString(comment)
      writeString(id)
      writeValue(longitude)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FavoriteAddress> =
      object : Parcelable.Creator<FavoriteAddress> {
        override fun createFromParcel(source: Parcel): FavoriteAddress {
          return FavoriteAddress(source)
        }

        override fun newArray(size: Int): Array<FavoriteAddress?> {
          // Returns an array of nulls of the requested size for Parcel to fill.
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Copies eight fields; id, name, customerId, icon and type are not carried over.
   */
  fun toTerminalItem(): TerminalsItem {
    return TerminalsItem(
      address = this.address,
      latitude = this.latitude,
      longitude = this.longitude,
      contactName = this.contactName,
      contactPhoneNumber = this.contactPhoneNumber,
      comment = this.comment,
      plate = this.plate,
      unit = this.unit
    )
  }
}
