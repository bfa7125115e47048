/*
 * Changelog entry that Gson reads from JSON and that Android Parcels carry by hand as two strings,
 * key then description.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChangelogElementResponse(
    @SerializedName("key")
    val key: String,
    @SerializedName("description")
    val description: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ChangelogElementResponse> {

            // Reads in the order writeToParcel writes, key then description; a null string read
            // here fails the !! check.
            override fun createFromParcel(source: Parcel) = ChangelogElementResponse(
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ChangelogElementResponse?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(description)
    }
}
