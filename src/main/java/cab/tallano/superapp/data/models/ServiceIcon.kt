/*
 * Service icon with an optional badge and nested child icons, written to and rebuilt from a Parcel
 * recursively. Each child is written by its own writeToParcel and read back through CREATOR, so
 * the tree keeps its shape.
 */
package cab.tallano.superapp.data.models

import android.os.Parcel
import android.os.Parcelable
import cab.snapp.superapp.data.models.Badge

data class ServiceIcon(
    var badge: Badge? = null,
    var services: List<ServiceIcon>? = null,
) : ServiceItem() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(badge, flags)
        // A presence flag precedes the list size and the nested icons
        val services = services
        if (services != null) {
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            services.forEach { source ->
                source.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<ServiceIcon> {
        override fun createFromParcel(parcel: Parcel): ServiceIcon {
            val badge = parcel.readParcelable<Badge>(ServiceIcon::class.java.classLoader)
            var services: ArrayList<ServiceIcon>? = null
            // A zero flag means the list was null, so services stays null rather than empty; an
            // empty list writes flag 1 and size 0.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                services = ArrayList(size)
                // Counts down from the written size; for example, size 2 reads two children, each
                // consuming all of its own nested data before the next.
                while (size != 0) {
                    services.add(CREATOR.createFromParcel(parcel))
                    size--
                }
            }
            return ServiceIcon(
                badge = badge,
                services = services,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ServiceIcon?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceIcon> = Creator()
    }
}
