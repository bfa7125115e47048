/*
 * Card data made Parcelable by hand: writeToParcel writes the three strings and then the five
 * Spannable fields as values, and Creator.createFromParcel reads them back in that same order into
 * the constructor, so both methods must change together when a field is added or moved. The
 * CREATOR field exposes the Creator to the Android framework, which looks it up by that name.
 */
package cab.tallano.superapp.data.models

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable

/**
 * Data class for a dynamic card.
 */
data class DynamicCard(
    var subtitle: String? = null,
    var image: String? = null,
    var topRightIcon: String? = null,
    var info1: Spannable? = null,
    var info2: Spannable? = null,
    var info3: Spannable? = null,
    var info4: Spannable? = null,
    var rates: Spannable? = null
) : ServiceItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle)
        parcel.writeString(image)
        parcel.writeString(topRightIcon)
        parcel.writeValue(info1)
        parcel.writeValue(info2)
        parcel.writeValue(info3)
        parcel.writeValue(info4)
        parcel.writeValue(rates)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DynamicCard> {
        override fun createFromParcel(parcel: Parcel): DynamicCard {
            return DynamicCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Spannable::class.java.classLoader) as Spannable?,
                parcel.readValue(Spannable::class.java.classLoader) as Spannable?,
                parcel.readValue(Spannable::class.java.classLoader) as Spannable?,
                parcel.readValue(Spannable::class.java.classLoader) as Spannable?,
                parcel.readValue(Spannable::class.java.classLoader) as Spannable?
            )
        }

        /**
         * Slots start null until the framework fills them.
         */
        override fun newArray(size: Int): Array<DynamicCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicCard> = Creator()
    }
}
