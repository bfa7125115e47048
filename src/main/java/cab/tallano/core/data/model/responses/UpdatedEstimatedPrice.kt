/*
 * Holds a price range as two Gson-parsed ints that parcel either alone or nested inside
 * UpdateMireVikResponse.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdatedEstimatedPrice(@SerializedName("lower_bound") val lowerBound: Int, @SerializedName("upper_bound") val upperBound: Int) :
    Parcelable {

    /**
     * Order is lower then upper bound; UpdateMireVikResponse embeds these two ints directly
     * in its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lowerBound)
        parcel.writeInt(upperBound)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<UpdatedEstimatedPrice> {
        override fun createFromParcel(parcel: Parcel): UpdatedEstimatedPrice {
            // Kotlin evaluates arguments left to right, so the first readInt fills lowerBound and
            // the second fills upperBound; bounds written as 120 and 150 come back as 120 and 150,
            // not swapped.
            return UpdatedEstimatedPrice(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<UpdatedEstimatedPrice?> {
            return arrayOfNulls(size)
        }
    }
}
