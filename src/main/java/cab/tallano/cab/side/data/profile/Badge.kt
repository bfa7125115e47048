/*
 * Badge is a profile badge mapped from JSON by Gson that parcels its six nullable strings by hand,
 * so the creator can rebuild it from values read back in a fixed order. The iconDrawable property
 * sits outside the constructor, so it is not parceled and takes no part in equals, hashCode or
 * copy; a badge rebuilt from a parcel has it null until it is set again.
 */
package cab.tallano.cab.side.data.profile

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("background") val background: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("slug") val slug: String?
) : Parcelable {
    // Not parceled; set after the icon is loaded
    var iconDrawable: Drawable? = null

    /**
     * The write order here must match the read order in createFromParcel, because the fields are
     * read back by position and a mismatch would silently swap values such as title and
     * description.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(background)
        parcel.writeString(icon)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
