/*
 * Holds a Gson-mapped tip with two message texts, a call-to-action type and text, and a version
 * number. It is parcelled as four strings followed by an int. Both sides keep that fixed order.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RideTip(
    @SerializedName("message")
    var message: String,
    @SerializedName("message_v2")
    var messageV2: String,
    @SerializedName("cta_action_type")
    var ctaActionType: String,
    @SerializedName("cta_text")
    var ctaText: String,
    @SerializedName("version")
    var version: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel, or every later field would be
     * read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(messageV2)
        dest.writeString(ctaActionType)
        dest.writeString(ctaText)
        dest.writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<RideTip> {
        /**
         * Each string is read with !!, so a null string in the parcel throws instead of producing
         * a RideTip.
         */
        override fun createFromParcel(parcel: Parcel): RideTip =
            RideTip(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<RideTip?> = arrayOfNulls(size)
    }
}
