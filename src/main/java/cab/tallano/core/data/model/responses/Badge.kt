/*
 * Holds a badge read by Gson from the JSON fields id, title and icon_url, and carries it between
 * Android components as a Parcel. The parcel constructor must read in the same order that
 * writeToParcel writes: a presence flag, then the optional id, then title, then lottieUrl.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("icon_url") val lottieUrl: String? = "",
) : Parcelable {
    // A leading flag of 0 marks a null id, otherwise the id follows it
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            // A flag of 1 tells the parcel constructor that an id int follows, so an id of 7 is
            // written as 1 and then 7.
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(lottieUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(parcel)
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
