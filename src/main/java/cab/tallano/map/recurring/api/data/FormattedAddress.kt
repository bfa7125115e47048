/*
 * Holds a coordinate pair plus optional address text and details. Gson and kotlinx.serialization
 * can read it, and it can be passed between Android components as a Parcelable. writeToParcel
 * writes lat, lng, formattedAddress and details in that order, and the creator reads them back by
 * position in the same order.
 */
package cab.tallano.map.recurring.api.data

import android.os.Parcel
import android.os.Parcelable
import cab.tallano.core.data.model.annotations.AdressRaw
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FormattedAddress(
    @JvmField
    @SerializedName("lat")
    val lat: Double = 0.0,

    @JvmField
    @SerializedName("lng")
    val lng: Double = 0.0,

    @AdressRaw
    @SerializedName("formatted_address")
    val formattedAddress: String? = null,

    @SerializedName("details")
    val details: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(formattedAddress)
        dest.writeString(details)
    }

    class FormattedAddressCreator : Parcelable.Creator<FormattedAddress> {
        override fun createFromParcel(parcel: Parcel): FormattedAddress {
            // Arguments are read positionally in the order writeToParcel wrote them, so reordering
            // either side silently swaps values.
            return FormattedAddress(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FormattedAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormattedAddress> = FormattedAddressCreator()
    }

}
