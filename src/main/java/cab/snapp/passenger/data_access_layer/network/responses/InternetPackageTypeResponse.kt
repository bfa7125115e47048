/*
 * Network response holding a list of internet package types, made Parcelable by hand so it can
 * travel in Android bundles and intents. writeToParcel writes the list size and then each element,
 * the nested Creator reads the size back and rebuilds the list in the same order, and the
 * companion exposes that Creator as the static CREATOR field Android looks up.
 */
package cab.snapp.passenger.data_access_layer.network.responses

import android.os.Parcel
import android.os.Parcelable
import cab.snapp.passenger.data.models.internet.PackageType
import app.error.model.BaseResponse as SnappNetworkResponseModel
import com.google.gson.annotations.SerializedName

data class InternetPackageTypeResponse(@SerializedName("packageTypes")
                                       val packageTypes: List<PackageType>) : SnappNetworkResponseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(packageTypes.size)
            packageTypes.forEach { writeParcelable(it , flags) }
        }
    }

    class Creator : Parcelable.Creator<InternetPackageTypeResponse> {
        /**
         * Reads must mirror writeToParcel exactly: the size first, then that many parcelables. An
         * empty list writes 0, and the loop never runs.
         */
        override fun createFromParcel(parcel: Parcel): InternetPackageTypeResponse {
            val packageTypes = mutableListOf<PackageType>()
            val packageTypesSize = parcel.readInt()
            for (i in 0 until packageTypesSize) {
                packageTypes.add(parcel.readParcelable<PackageType>(InternetPackageTypeResponse::class.java.classLoader) as PackageType)
            }
            return InternetPackageTypeResponse(packageTypes)
        }

        override fun newArray(size: Int): Array<InternetPackageTypeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternetPackageTypeResponse> = Creator()
    }
}
