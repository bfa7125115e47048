/*
 * Holds a titled destination option whose optional value is a FormattedAddress, mapped from JSON
 * by Gson and passed between components as a Parcelable. The address follows a presence flag, so a
 * null value survives the round trip.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ExtraDestinationOptionItem(
    @SerializedName("title") var title: String = "",
    @SerializedName("text") var text: String = "",
    @SerializedName("value") var value: FormattedAddress?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        // Flag 0 marks a null address and 1 a present one; createFromParcel checks the same flag
        // before it reads an address.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because value is a var, so Kotlin cannot smart-cast it after the
            // null check.
            value!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraDestinationOptionItem> {
            override fun createFromParcel(parcel: Parcel): ExtraDestinationOptionItem {
                return ExtraDestinationOptionItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<FormattedAddress>().createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<ExtraDestinationOptionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
