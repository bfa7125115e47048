/*
 * Holds the flags a JSON payload maps onto through Gson's serialized names, and makes them
 * Parcelable so Android components can pass them along. writeToParcel stores six ints in a fixed
 * order, and CREATOR reads them back in that same order.
 */
package cab.tallano.superapp.data.network.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PWAResponse(@SerializedName("location") val needLocation: Boolean,
                       @SerializedName("app_version") val needAppVersion: Boolean,
                       @SerializedName("top_bar_hidden") val isTopBarHidden: Boolean,
                       @SerializedName("token_type") val tokenType: Int,
                       @SerializedName("locale") val needLocale: Boolean,
                       @SerializedName("os_version") val needOsVersion: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0 because no Boolean is written directly; on reading,
        // any nonzero int counts as true.
        parcel.writeInt(if (needLocation) 1 else 0)
        parcel.writeInt(if (needAppVersion) 1 else 0)
        parcel.writeInt(if (isTopBarHidden) 1 else 0)
        parcel.writeInt(tokenType)
        parcel.writeInt(if (needLocale) 1 else 0)
        parcel.writeInt(if (needOsVersion) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PWAResponse> {
        override fun createFromParcel(parcel: Parcel): PWAResponse {
            // The arguments read in the same order they were written. Swapping any two writes
            // would put values in the wrong fields, for example tokenType ending up as needLocale.
            return PWAResponse(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PWAResponse?> {
            return arrayOfNulls(size)
        }
    }
}
