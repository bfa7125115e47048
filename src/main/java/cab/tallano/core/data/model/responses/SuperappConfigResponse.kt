/*
 * Holds two server config values that Gson fills from JSON and that are made Parcelable by hand so
 * they can pass between Android components. writeToParcel and Creator.createFromParcel handle the
 * same fields in the same order: galmelorInterval as a long, then metricsUrl as a nullable string.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuperappConfigResponse(
    @SerializedName("hod_hod_ping_interval")
    var galmelorInterval: Long = 0,
    @SerializedName("metrics_url")
    var metricsUrl: String? = null,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This write order must match the reads in createFromParcel, so a new field has to go in
        // the same position in both.
        parcel.writeLong(galmelorInterval)
        parcel.writeString(metricsUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SuperappConfigResponse(galmelorInterval=$galmelorInterval, metricsUrl=$metricsUrl)"
    }

    class Creator : Parcelable.Creator<SuperappConfigResponse> {
        override fun createFromParcel(parcel: Parcel): SuperappConfigResponse {
            return SuperappConfigResponse(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SuperappConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperappConfigResponse> = Creator()
    }
}
