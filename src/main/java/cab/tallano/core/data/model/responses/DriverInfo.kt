/*
 * Holds a driver's profile parsed by Gson from the JSON keys in SerializedName, and flattens it
 * into an Android Parcel so it can pass between components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriverInfo(
    @SerializedName("age") val age: String? = "",
    @SerializedName("finish_rides") val finishRides: String? = "",
    @SerializedName("first_name") val firstName: String? = "",
    @SerializedName("last_name") val lastName: String? = "",
    @SerializedName("photo_url") val photoUrl: String? = "",
    @SerializedName("rating") val rating: Double? = 0.0,
    @SerializedName("driver_badge") val driverBadge: DriverBadge? = DriverBadge()
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(age)
		parcel.writeString(finishRides)
		parcel.writeString(firstName)
		parcel.writeString(lastName)
		parcel.writeString(photoUrl)
		// writeDouble cannot carry null, so a 0/1 presence flag comes first and createFromParcel
		// reads it to decide whether a double follows.
		if (rating == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(rating)
		}
		if (driverBadge == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			driverBadge.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DriverInfo> {
		override fun createFromParcel(parcel: Parcel): DriverInfo {
			// Arguments are read by position in the order writeToParcel wrote them, so reordering
			// either side shifts every later value.
			return DriverInfo(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readDouble()
				},
				if (parcel.readInt() == 0) {
					null
				} else {
					// The badge's own fields follow its flag in this same parcel, so they are read
					// in place.
					DriverBadge.CREATOR.createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<DriverInfo?> {
			return arrayOfNulls(size)
		}
	}
}
