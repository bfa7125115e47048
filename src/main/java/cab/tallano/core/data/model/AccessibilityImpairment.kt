/*
 * Carries two accessibility flags, hearing and mobility, which default to false when built without
 * arguments. In the parcel, each flag is stored as an int, 0 or 1, hearing first. The nested
 * Creator reads them back in the same order, and CREATOR exposes it as the static field Android
 * requires.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccessibilityImpairment(
    @SerializedName("hearing") val hearing: Boolean = false,
    @SerializedName("mobility") val mobility: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(if (hearing) 1 else 0)
        parcel.writeInt(if (mobility) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccessibilityImpairment> = Creator()
    }

    class Creator : Parcelable.Creator<cab.tallano.core.data.model.AccessibilityImpairment> {
        override fun createFromParcel(parcel: Parcel): cab.tallano.core.data.model.AccessibilityImpairment {
            // Any nonzero int reads back as true.
            return cab.tallano.core.data.model.AccessibilityImpairment(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(length: Int): Array<cab.tallano.core.data.model.AccessibilityImpairment?> {
            return arrayOfNulls(length)
        }
    }
}
