/*
 * Carries a driver's titled badge list from JSON via Gson and across Android Parcels.
 * writeToParcel and the private Parcel constructor share one layout: title, a null flag, the list
 * size, then each Badge through Badge's own parcel code.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Driver badge response.
 *
 * @property title title of the badges
 * @property badges badges of the driver
 */

data class DriverBadge(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("badges")
    val badges: List<Badge>? = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverBadge> = object : Parcelable.Creator<DriverBadge> {
            override fun createFromParcel(source: Parcel): DriverBadge =
                DriverBadge(source)

            override fun newArray(size: Int): Array<DriverBadge?> = arrayOfNulls(size)
        }
    }

    // A leading 0 marks a null list; otherwise the size follows, then each badge
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        if (`in`.readInt() == 0) null else `in`.readInt().let { size ->
            ArrayList<Badge>(size).apply {
                repeat(size) { add(Badge.CREATOR.createFromParcel(`in`)) }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A null list writes only the 0 flag, while an empty list writes 1 then 0 and reads back
        // as an empty list.
        if (badges == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(badges.size)
        for (badge in badges) {
            badge.writeToParcel(dest, flags)
        }
    }
}
