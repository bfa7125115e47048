/*
 * Holds a message and an updated price range from a Gson-parsed reply, and writes both into a
 * single Android parcel.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class UpdateMireVikResponse(@SerializedName("message") val message: String, @SerializedName("estimated_price") val estimatedPrice: UpdatedEstimatedPrice) :
    BaseResponse(),
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // The price writes its two ints straight into this parcel with no marker, so the creator
        // below must read the string first and then pass the same parcel on.
        estimatedPrice.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateMireVikResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateMireVikResponse {
            return UpdateMireVikResponse(
                parcel.readString()!!,
                UpdatedEstimatedPrice.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UpdateMireVikResponse?> {
            return arrayOfNulls(size)
        }
    }
}
