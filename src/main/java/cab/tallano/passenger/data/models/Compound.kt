/*
 * Holds five nullable text fields, a list of service type strings and a list of CompoundState
 * entries, filled from JSON by Gson through the serialized names and passed between Android
 * components as a Parcelable. The parcel constructor must read values in exactly the order
 * writeToParcel writes them, and the nested states are written and read by CompoundState's own
 * parcel methods, so both classes must change together.
 */
package cab.tallano.passenger.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Compound(
    @SerializedName("promotion_code") var promotionCode: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("extra_title") var extraTitle: String? = null,
    @SerializedName("time_to_use") var usableTime: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("service_types") var serviceTypes: List<String>? = null,
    @SerializedName("compound_details") var compoundDetails: List<CompoundState>? = null
) : Parcelable {

    /**
     * Reading any field out of order would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) {
            // An empty list writes flag 1 and count 0 and comes back empty, while a null list
            // writes only flag 0 and comes back null.
            val size = parcel.readInt()
            ArrayList<CompoundState>(size).apply {
                repeat(size) { add(CompoundState.createFromParcel(parcel)) }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionCode)
        parcel.writeString(title)
        parcel.writeString(extraTitle)
        parcel.writeString(usableTime)
        parcel.writeString(content)
        parcel.writeStringList(serviceTypes)
        // Presence flag, then the item count and each item
        val details = compoundDetails
        if (details != null) {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (state in details) {
                state.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Compound> {
        override fun createFromParcel(parcel: Parcel): Compound {
            return Compound(parcel)
        }

        override fun newArray(size: Int): Array<Compound?> {
            return arrayOfNulls(size)
        }
    }
}
