/*
 * Holds a titled option with an optional string value, mapped from JSON by Gson and passed between
 * components as a Parcelable.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfigOptionItem(
    @SerializedName("title") var title: String,
    @SerializedName("text") var text: String,
    @SerializedName("value") val value: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in declaration order; createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfigOptionItem> {
            override fun createFromParcel(parcel: Parcel): ConfigOptionItem {
                // Title and text are asserted non-null on read.
                return ConfigOptionItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ConfigOptionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
