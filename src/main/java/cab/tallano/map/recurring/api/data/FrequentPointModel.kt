/*
 * Models a frequent point with nullable coordinates, address, short name, score, distance and
 * order, mapped from Gson keys and kotlinx.serialization and passed through Android Parcels.
 * Accessors turn missing values into fallbacks: 0.0 for coordinates, -1 for distance, 0 for score
 * and order. writeToParcel and the creator share one layout in which each nullable number is
 * preceded by an int flag (0 absent, 1 present), while strings are written directly. equals and
 * hashCode work on the raw nullable fields rather than the fallbacks.
 */
package cab.tallano.map.recurring.api.data

import android.os.Parcel
import android.os.Parcelable
import cab.tallano.core.data.model.annotations.AdressRaw
import cab.tallano.core.data.model.annotations.Fullname
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FrequentPointModel(
    @SerializedName("lng")
    private val lng: Double?,
    @SerializedName("lat")
    private val lat: Double?,
    @AdressRaw
    @SerializedName("address")
    val address: String?,
    @Fullname
    @SerializedName("shortname")
    val shortName: String?,
    @SerializedName("score")
    val score: Int?,
    @SerializedName("distance")
    val distance: Int?,
    @SerializedName("order")
    val order: Int?
) : Parcelable {

    // Missing coordinates fall back to 0.0
    fun getLat(): Double = lat ?: 0.0

    /**
     * Because lng is private, callers outside the class only ever see this defaulted value, so a
     * missing longitude reads as 0.0.
     */
    fun getLng(): Double = lng ?: 0.0

    /**
     * -1 stands for a missing distance and is distinct from a real distance of 0.
     */
    val distanceOrDefault: Int
        get() = distance ?: -1

    val orderOrDefault: Int
        get() = order ?: 0

    val scoreOrDefault: Int
        get() = score ?: 0

    /**
     * Prints the raw fields, so a missing coordinate appears as "null" rather than the 0.0 the
     * getters return.
     */
    override fun toString(): String {
        return "FrequentPointModel{" +
            "lng='" + lng + '\'' +
            ", lat=" + lat +
            ", address=" + address +
            ", shortName='" + shortName + '\'' +
            ", score='" + score + '\'' +
            ", distance='" + distance + '\'' +
            ", order='" + order + '\'' +
            '}'
    }

    /**
     * Each nullable number is written as a flag, followed by its value only when present; for
     * example, score=null and distance=250 write 0, then 1, 250.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lng == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lng)
        }
        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        // Parcel.writeString accepts null, so address and shortName need no separate flag.
        dest.writeString(address)
        dest.writeString(shortName)
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(score)
        }
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distance)
        }
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
    }

    class FrequentPointModelCreator : Parcelable.Creator<FrequentPointModel> {
        /**
         * Reads must mirror writeToParcel exactly, in the order lng, lat, address, shortName,
         * score, distance, order; one missed or extra read shifts every later value.
         */
        override fun createFromParcel(source: Parcel): FrequentPointModel {
            val lngNonNull = source.readInt()
            // A 0 flag means no double was written, so readDouble is skipped to keep the read
            // position aligned.
            val lng = if (lngNonNull == 0) null else source.readDouble()
            val latNonNull = source.readInt()
            val lat = if (latNonNull == 0) null else source.readDouble()
            val addressNonNull = source.readString()
            val address = addressNonNull
            val shortNameNonNull = source.readString()
            val shortName = shortNameNonNull
            val scoreNonNull = source.readInt()
            val score = if (scoreNonNull == 0) null else source.readInt()
            val distanceNonNull = source.readInt()
            val distance = if (distanceNonNull == 0) null else source.readInt()
            val orderNonNull = source.readInt()
            val order = if (orderNonNull == 0) null else source.readInt()
            // The constructor takes lng before lat, matching the declared property order rather
            // than the getter pairing.
            return FrequentPointModel(lng, lat, address, shortName, score, distance, order)
        }

        override fun newArray(size: Int): Array<FrequentPointModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Raw fields are compared, so a point with lat null is not equal to one with lat 0.0, even
     * though getLat returns 0.0 for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrequentPointModel) return false
        if (lng != other.lng) return false
        if (lat != other.lat) return false
        if (address != other.address) return false
        if (shortName != other.shortName) return false
        if (score != other.score) return false
        if (distance != other.distance) return false
        if (order != other.order) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable value yields 0 for null, and the same seven fields as equals are
        // combined with the factor 31, so equal objects hash equally.
        var result = lng.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + shortName.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    companion object {
        /**
         * Android finds the creator through this static field when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FrequentPointModel> = FrequentPointModelCreator()
    }
}
