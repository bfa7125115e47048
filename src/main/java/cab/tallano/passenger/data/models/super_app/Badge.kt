/*
 * Holds a badge's text, two color strings and an integer type, and makes it Parcelable by writing
 * and reading those four fields in one fixed order.
 */
package cab.tallano.passenger.data.models.super_app

import android.os.Parcel
import android.os.Parcelable

data class Badge(
        var text: String? = null,
        var backgroundColor: String? = "#F0543C",
        var textColor: String? = "#FFFFFF",
        var type: Int = 1) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side would put
     * values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild Badge instances and Badge arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(parcel)
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
