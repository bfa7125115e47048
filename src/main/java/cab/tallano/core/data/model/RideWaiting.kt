/*
 * Holds a Gson-mapped waiting entry made of a key, a price and a text. It is parcelled as string,
 * double, string in that fixed order.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RideWaiting(
    @SerializedName("key")
    var key: String,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("text")
    var text: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeDouble(price)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<RideWaiting> {
        /**
         * Reads key, price and text in the order writeToParcel wrote them; a null key or text
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel): RideWaiting =
            RideWaiting(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<RideWaiting?> = arrayOfNulls(size)
    }
}
