/*
 * Holds a dynamic card's subtitle, image, four corner rich texts and styled rates, and writes them
 * to a Parcel that CREATOR reads back. Each corner text goes behind an int presence flag, and
 * createFromParcel reads the values in the write order: subtitle, image, top start, top end,
 * bottom start, bottom end, rates.
 */
package cab.tallano.superapp.data.models.home.service

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable

import cab.snapp.superapp.data.models.home.banners.DynamicCardRichText

data class DynamicService(
    var subtitle: String? = null,
    var image: String? = null,
    var topStartText: DynamicCardRichText? = null,
    var topEndText: DynamicCardRichText? = null,
    var bottomStartText: DynamicCardRichText? = null,
    var bottomEndText: DynamicCardRichText? = null,
    var rates: Spannable? = null
) : HomeService() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subtitle)
        out.writeString(image)
        // Writes flag 1 and the text's fields, or only 0 when null; with only topEndText set, the
        // corners give 0, 1 plus fields, 0, 0.
        topStartText?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        topEndText?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        bottomStartText?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        bottomEndText?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // writeValue stores a type tag before the value, which lets readValue restore it or null.
        out.writeValue(rates)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicService> {
            override fun createFromParcel(parcel: Parcel): DynamicService {
                // Each readInt consumes one presence flag, and a 0 leaves that slot null and skips
                // the nested read.
                return DynamicService(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DynamicCardRichText.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DynamicCardRichText.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DynamicCardRichText.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DynamicCardRichText.CREATOR.createFromParcel(parcel),
                    parcel.readValue(DynamicService::class.java.classLoader) as Spannable?
                )
            }

            override fun newArray(size: Int): Array<DynamicService?> {
                return arrayOfNulls(size)
            }
        }
    }
}
