/*
 * Immutable coordinate pair that can be passed through a Parcel as two doubles.
 */
package cab.tallano.map.latlng

import android.os.Parcel
import android.os.Parcelable

data class TallanoLatLng(val lat: Double, val lng: Double) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TallanoLatLng> {
        override fun createFromParcel(parcel: Parcel): TallanoLatLng {
            // Arguments are read in write order, lat then lng; changing the order on only one side
            // would silently swap the fields.
            return TallanoLatLng(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<TallanoLatLng?> {
            return arrayOfNulls(size)
        }
    }
}
