/*
 * Holds a titled state with an active flag, read from JSON and carried as a Parcelable.
 * writeToParcel writes the nullable title, then the flag as 0 or 1. The nested Creator reads them
 * back in that order.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompoundStateDto (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("is_active")
    var isActive: Boolean =  false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CompoundStateDto> = CompoundStateDto.Creator()
    }

    class Creator : Parcelable.Creator<CompoundStateDto> {
        override fun createFromParcel(parcel: Parcel): CompoundStateDto {
            // readString gives null back when null was written, so a missing title stays null.
            return CompoundStateDto(parcel.readString(), parcel.readInt() !=0)
        }

        override fun newArray(length: Int): Array<CompoundStateDto?> {
            return arrayOfNulls(length)
        }
    }
}
