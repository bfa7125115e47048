package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import cab.tallano.core.data.model.annotations.Cellphone
import cab.tallano.core.data.model.annotations.Fullname
import cab.tallano.core.data.model.annotations.Image
import cab.tallano.core.data.model.annotations.PlateModel
import cab.tallano.core.data.model.annotations.Vehicle
import com.google.gson.annotations.SerializedName

/**
 * A model class to contains driver information that came from server.
 *
 * @param name          name of driver
 * @param cellphone     cellphone of driver
 * @param plateNumber   plate number of vehicle
 * @param imageUrl      url of driver image
 * @param vehicleModel  model of vehicle
 * @param impairment    accessibility impairment info
 * @param realCellphone Real cellphone of driver
 * @param colorHexCode  hex color code of vehicle
 */
data class DriverInfo(
    @field:Fullname
    @SerializedName("driver_name")
    val name: String? = null,
    @field:Cellphone
    @SerializedName("cellphone")
    val cellphone: String? = null,
    @field:PlateModel
    @SerializedName("plate")
    var plateNumber: PlateNumber? = null,
    @field:Image
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @field:Vehicle
    @SerializedName("vehicle_model")
    var vehicleModel: String? = null,
    @SerializedName("impairments")
    val impairment: AccessibilityImpairment? = null,
    @field:Cellphone
    @SerializedName("real_cellphone")
    val realCellphone: String? = null,
    @SerializedName("vehicle_color_hex")
    val colorHexCode: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel field for field. New fields belong at the end of
     * both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(cellphone)
        // writeParcelable records a null plate itself, so no presence flag is needed here.
        dest.writeParcelable(plateNumber, flags)
        dest.writeString(imageUrl)
        dest.writeString(vehicleModel)
        // A 0/1 flag comes before impairment because it is written by hand and cannot encode null
        // itself. 0 means absent, 1 means its fields follow.
        if (impairment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            impairment.writeToParcel(dest, flags)
        }
        // These two strings come after the impairment block, so reading them depends on the flag
        // matching what was written.
        dest.writeString(realCellphone)
        dest.writeString(colorHexCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverInfo> = object : Parcelable.Creator<DriverInfo> {
            /**
             * creates an instance from the parcel
             *
             * @param parcel the parcel object
             */
            override fun createFromParcel(parcel: Parcel): DriverInfo {
                // Arguments are read in the same order writeToParcel wrote them. Reordering either
                // side shifts every later field.
                return DriverInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(DriverInfo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AccessibilityImpairment.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            /**
             * creates an array of the given size
             *
             * @param size the size of array
             */
            override fun newArray(size: Int): Array<DriverInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
