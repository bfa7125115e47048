/*
 * ImpairmentModel pairs an ImpairmentType with an Int title and a mutable checked flag, and
 * parcels them by hand: the enum as its constant name and the flag as an Int.
 */
package cab.tallano.cab.side.data.profile

import android.os.Parcel
import android.os.Parcelable
import cab.tallano.passenger.user.api.model.ImpairmentType
import com.google.gson.annotations.SerializedName

data class ImpairmentModel(
    @SerializedName("type") val type: ImpairmentType,
    @SerializedName("title") val title: Int,
    @SerializedName("isChecked") var isChecked: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(title)
        // The flag is written as 1 or 0 and read back with != 0, so true survives the round trip
        // as 1.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImpairmentModel> {
        /**
         * Reads follow the write order; valueOf needs the string to match an ImpairmentType
         * constant name exactly.
         */
        override fun createFromParcel(parcel: Parcel): ImpairmentModel {
            return ImpairmentModel(
                ImpairmentType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ImpairmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
