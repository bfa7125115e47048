package cab.snapp.superapp.data.models.home.banners

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import androidx.annotation.Keep

/**
 * Store and create RichText data for dynamic card.
 *
 * @param text       RichText value
 * @param isGrouped     Check if RichText is grouped with neighboring RichText's
 * @param icon       Icon of the RichText
 * @param backgroundTint Background color
 */
@Keep
data class DynamicCardRichText(
    var text: Spannable? = null,
    var isGrouped: Boolean = false,
    var icon: String? = null,
    var backgroundTint: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicCardRichText> =
            object : Parcelable.Creator<DynamicCardRichText> {
                override fun createFromParcel(parcel: Parcel): DynamicCardRichText = DynamicCardRichText(
                    parcel.readValue(DynamicCardRichText::class.java.classLoader) as Spannable?,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<DynamicCardRichText?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeValue(text)
            // The Boolean is stored as an Int, 1 or 0.
            writeInt(if (isGrouped) 1 else 0)
            writeString(icon)
            // A null tint writes only [0]. A tint of 5 writes [1, 5], so the reader can tell null
            // apart from any Int.
            backgroundTint?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }
}
