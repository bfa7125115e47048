/*
 * Holds the list of package types from a response and moves it through Android Parcels by writing
 * a count followed by each element; CREATOR rebuilds it through the parcel constructor.
 */
package cab.snapp.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable

import cab.snapp.passenger.data.models.internet.PackageType
import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class InternetPackageTypeResponse(
    @SerializedName("packageTypes") val packageTypes: List<PackageType>
) : BaseResponse(), Parcelable {
    // Reads the element count first, then each package type in order
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<PackageType>(count).apply {
                repeat(count) {
                    // The class loader of this response class is used to instantiate each
                    // PackageType read back from the parcel.
                    add(parcel.readParcelable<PackageType>(InternetPackageTypeResponse::class.java.classLoader) as PackageType)
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must be written first and the elements in list order, because the parcel
        // constructor reads them in exactly that sequence.
        parcel.writeInt(packageTypes.size)
        for (type in packageTypes) {
            parcel.writeParcelable(type, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternetPackageTypeResponse> {
        override fun createFromParcel(parcel: Parcel): InternetPackageTypeResponse {
            return InternetPackageTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<InternetPackageTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
