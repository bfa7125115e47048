/*
 * Holds a banner's image, optional description, optional action title and dark flag, and carries
 * them through Android parcels. writeToParcel and Creator must handle the same four values in the
 * same order, or reads land on the wrong fields.
 */
package cab.tallano.passenger.data.models.super_app

import android.os.Parcel
import android.os.Parcelable

data class ServiceBanner(
    var imageUrl: String? = null,
    var description: String? = null,
    var actionTitle: String? = null,
    var isDark: Boolean = false
) : ServiceItem() {
    /**
     * Null and empty action titles both count as no call-to-action, and hasBottomBar applies the
     * same rule to the description.
     */
    fun hasCta(): Boolean {
        return actionTitle.isNullOrEmpty().not()
    }

    fun hasBottomBar(): Boolean {
        return description.isNullOrEmpty().not()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(actionTitle)
        // The flag is written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isDark) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceBanner> {
        override fun createFromParcel(parcel: Parcel): ServiceBanner {
            return ServiceBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServiceBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceBanner> = Creator()
    }
}
