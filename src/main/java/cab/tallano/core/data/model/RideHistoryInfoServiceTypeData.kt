/*
 * Holds a ride's service type for the ride history and can travel in a Parcel. The four strings
 * are non-null, empty by default, and type defaults to 1. writeToParcel and CREATOR must stay in
 * step.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The service type of a past or scheduled ride as its history shows it.
 */
data class RideHistoryInfoServiceTypeData(
    @SerializedName("type") val type: Int = 1,
    @SerializedName("name") val name: String = "",
    @SerializedName("photo_url") val photoUrl: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("category") val category: String = "",
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written, only an int and strings.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int goes first, then the four strings in declaration order. Reading them back in any
        // other order would put values in the wrong fields.
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(photoUrl)
        dest.writeString(description)
        dest.writeString(category)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RideHistoryInfoServiceTypeData> {
            // readString() returns a nullable value, so orEmpty() turns a null read into "" to fit
            // the non-null parameters. A name written as "" comes back as "".
            override fun createFromParcel(parcel: Parcel) = RideHistoryInfoServiceTypeData(
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
            )

            // Parcel calls this to make typed arrays. The slots start null and are filled through
            // createFromParcel.
            override fun newArray(size: Int): Array<RideHistoryInfoServiceTypeData?> = arrayOfNulls(size)
        }
    }
}
