/*
 * Banner service item with an image, a description and action text, flattened to a Parcel and
 * rebuilt from it. hasCta and hasBottomBar return true only when actionTitle or description is
 * non-empty. The Creator must read the fields in exactly the order that writeToParcel writes them.
 */
package cab.tallano.superapp.data.models

import android.os.Parcel
import android.os.Parcelable

data class ServiceBanner(
    var imageUrl: String? = null,
    var description: String? = null,
    var actionTitle: String? = null,
    var isDark: Boolean = false,
) : ServiceItem() {
    fun hasCta(): Boolean {
        return !actionTitle.isNullOrEmpty()
    }

    fun hasBottomBar(): Boolean {
        return !description.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(actionTitle)
        // The Boolean is stored as an int, 1 for dark and 0 otherwise; reading treats any non-zero
        // value as true.
        parcel.writeInt(if (isDark) 1 else 0)
    }

    class Creator : Parcelable.Creator<ServiceBanner> {
        override fun createFromParcel(parcel: Parcel): ServiceBanner {
            return ServiceBanner(
                imageUrl = parcel.readString(),
                description = parcel.readString(),
                actionTitle = parcel.readString(),
                isDark = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ServiceBanner?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceBanner> = Creator()
    }
}
