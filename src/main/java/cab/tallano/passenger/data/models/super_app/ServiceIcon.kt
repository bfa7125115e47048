/*
 * Models a service icon that may carry a badge and a nested list of further icons, and flattens
 * that tree into a parcel. writeToParcel and the creator mirror each other in order: badge,
 * presence flag, count, then each child written recursively. Children are written with no class
 * header, which is why the reader builds each one through CREATOR directly.
 */
package cab.tallano.passenger.data.models.super_app

import android.os.Parcel
import android.os.Parcelable

data class ServiceIcon(
    var badge: Badge? = null,
    var services: List<ServiceIcon>? = null
) : ServiceItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(badge, flags)

        // Services are written as a presence flag, then the size and each item
        services?.let { services ->
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            services.forEach { service ->
                service.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ServiceIcon> {
        override fun createFromParcel(parcel: Parcel): ServiceIcon {
            val badge = parcel.readParcelable<Badge>(ServiceIcon::class.java.classLoader)
            // A null list and an empty list stay distinct here. Null writes only 0, while empty
            // writes 1 and then a size of 0.
            val services = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val items = ArrayList<ServiceIcon>(size)
                repeat(size) {
                    items.add(CREATOR.createFromParcel(parcel))
                }

                items
            } else null
            return ServiceIcon(badge, services)
        }

        override fun newArray(size: Int): Array<ServiceIcon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceIcon> = Creator()
    }
}
