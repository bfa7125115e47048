/*
 * Holds a friend's name, cellphone and an is-for-friend flag read from JSON, and passes them
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order: name, then the flag as an int, then cellphone.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class RideFriendInfoResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("is_for_friend")
    val isForFriend: Boolean = false,
    @SerializedName("cellphone")
    val cellphone: String
) : BaseRequest(), Parcelable {
    override fun toString(): String {
        return "RideFriendInfoResponse(name=$name, isForFriend=$isForFriend, cellphone=$cellphone)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The flag is stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isForFriend) 1 else 0)
        parcel.writeString(cellphone)
    }

    companion object CREATOR : Parcelable.Creator<RideFriendInfoResponse> {
        override fun createFromParcel(parcel: Parcel): RideFriendInfoResponse {
            return RideFriendInfoResponse(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RideFriendInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
