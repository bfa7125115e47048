/*
 * Holds one past ride as Gson parses it from snake_case JSON keys, and turns it into a Parcel and
 * back so it can be passed between Android components. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order, or every later field is read from the wrong
 * bytes. Each nullable price and the optional service type is preceded by an int flag: 1 means a
 * value follows and 0 means it is absent. Nullable strings are written directly and rely on the
 * Parcel's own handling of null.
 */
package cab.tallano.core.data.model.responses.ridehistory

import android.os.Parcel
import android.os.Parcelable
import cab.tallano.core.data.model.RideHistoryInfoServiceTypeData
import com.google.gson.annotations.SerializedName

data class MimeTroResponseItem(
    @SerializedName(value = "id")
    val id: Long,
    @SerializedName(value = "origin_formatted_address")
    val originFormattedAddress: String,
    @SerializedName(value = "origin_lat")
    val originLat: Double,
    @SerializedName(value = "origin_lng")
    val originLng: Double,
    @SerializedName(value = "destination_formatted_address")
    val destinationFormattedAddress: String,
    @SerializedName(value = "destination_lat")
    val destinationLat: Double,
    @SerializedName(value = "destination_lng")
    val destinationLng: Double,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "estimated_price_lower_bound")
    val estimatedPriceLowerBound: Long?,
    @SerializedName(value = "estimated_price_upper_bound")
    val estimatedPriceUpperBound: Long?,
    @SerializedName(value = "price_estimation_failure_text")
    val notPredictedPriceText: String?,
    @SerializedName(value = "map_url")
    val mapUrl: String?,
    @SerializedName(value = "state")
    val state: Int,
    @SerializedName(value = "formatted_start_time")
    val formattedStartTime: String,
    @SerializedName(value = "start_timestamp")
    val startTimestamp: Long,
    @SerializedName(value = "service_type")
    val serviceTypeData: RideHistoryInfoServiceTypeData? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(originFormattedAddress)
        parcel.writeDouble(originLat)
        parcel.writeDouble(originLng)
        parcel.writeString(destinationFormattedAddress)
        parcel.writeDouble(destinationLat)
        parcel.writeDouble(destinationLng)
        parcel.writeString(title)

        // A lower bound of 1500 is written as 1 and then 1500, while null is written as 0 alone,
        // which createFromParcel reads back as null.
        estimatedPriceLowerBound?.apply {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            parcel.writeInt(0)
        }

        estimatedPriceUpperBound?.apply {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            parcel.writeInt(0)
        }
        // These two nullable strings need no flag, because writeString records null itself and
        // readString returns it again.
        parcel.writeString(notPredictedPriceText)
        parcel.writeString(mapUrl)
        parcel.writeInt(state)
        parcel.writeString(formattedStartTime)
        parcel.writeLong(startTimestamp)

        // After the flag, the nested type writes its own fields, and the reader passes the same
        // parcel to its CREATOR at this same position.
        serviceTypeData?.apply {
            parcel.writeInt(1)
            serviceTypeData.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MimeTroResponseItem> {
        override fun createFromParcel(parcel: Parcel): MimeTroResponseItem {
            // The arguments follow the constructor order, which matches the write order; each !!
            // throws a NullPointerException if a required string reads back as null.
            return MimeTroResponseItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else RideHistoryInfoServiceTypeData.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<MimeTroResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
