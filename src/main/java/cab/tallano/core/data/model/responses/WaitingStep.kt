/*
 * A Gson-mapped waiting step that pairs a duration threshold from the "from" key with a title and
 * message. It implements Parcelable so that it can travel in a Parcel.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WaitingStep(
    @SerializedName("from")
    val timeDurationStep: Int,
    @SerializedName("title")
    val msgTitle: String,
    @SerializedName("msg")
    val msgDescription: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The non-null assertions throw if a
     * string in the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeDurationStep)
        parcel.writeString(msgTitle)
        parcel.writeString(msgDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the parcel factory through a static field named CREATOR, so the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<WaitingStep> {
        override fun createFromParcel(parcel: Parcel): WaitingStep {
            return WaitingStep(parcel)
        }

        override fun newArray(size: Int): Array<WaitingStep?> {
            return arrayOfNulls(size)
        }
    }
}
