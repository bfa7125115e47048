/*
 * Holds a title, subtitle and button title that Gson fills from JSON, every field nullable and
 * defaulting to null, and carries them across a Parcel as three strings.
 */
package cab.tallano.finance.api.data.model.tallano_pro

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WelreDorGallaRoPurchase(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("button_title") val buttonTitle: String? = null
) : Parcelable {

    companion object {
        const val IN_RIDE_PURCHASE_BANNER = "IN_RIDE_PURCHASE_BANNER"

        @JvmField
        val CREATOR = object : Parcelable.Creator<WelreDorGallaRoPurchase> {
            override fun createFromParcel(source: Parcel) =
                WelreDorGallaRoPurchase(source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<WelreDorGallaRoPurchase?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the three strings in the order createFromParcel reads them back; reordering either
     * side would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subtitle)
        writeString(buttonTitle)
    }
}
