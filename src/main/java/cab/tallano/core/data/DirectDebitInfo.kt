/*
 * Holds direct-debit registration data that Gson reads from JSON and that passes between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order:
 * four strings, the registered flag as 0 or 1, then the nullable tokenType.
 */
package cab.tallano.core.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DirectDebitInfo(
    @SerializedName("debit_id") val debitId: String,
    @SerializedName("open_in_browser_url") val openInBrowserUrlScheme: String,
    @SerializedName("pwa_back_url") val pwaBackUrlScheme: String,
    @SerializedName("pwa_redirect_url") val pwaUrl: String,
    @SerializedName("registered") val isRegistered: Boolean,
    @SerializedName("pwa_tta") val tokenType: Int?,
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when it
     * rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DirectDebitInfo> {
        override fun createFromParcel(parcel: Parcel): DirectDebitInfo {
            // Each readString is asserted non-null, so the four strings must have been written as
            // non-null.
            return DirectDebitInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<DirectDebitInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(debitId)
            writeString(openInBrowserUrlScheme)
            writeString(pwaBackUrlScheme)
            writeString(pwaUrl)
            writeInt(if (isRegistered) 1 else 0)
            // The nullable tokenType is written as a presence flag, followed by its value only
            // when present. For example, 5 writes 1 and then 5, while null writes just 0.
            tokenType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }
}
