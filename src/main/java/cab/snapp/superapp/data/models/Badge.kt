/*
 * Holds a badge's text, its background and text colour strings, and a type flag, and implements
 * Parcelable by hand.
 */
package cab.snapp.superapp.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Badge
 * this Data class defines Badge. it contains text, background colour & text colour & type
 */
@Keep
data class Badge(
    var text: String? = null,
    var backgroundColor: String? = null,
    var textColor: String? = null,
    var type: Int = BADGE_TYPE_NORMAL
) : Parcelable {
    companion object {
        /**
         * The type defaults to BADGE_TYPE_NORMAL (1); BADGE_TYPE_INDICATOR is 2.
         */
        const val BADGE_TYPE_NORMAL = 1
        const val BADGE_TYPE_INDICATOR = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
            // Reads fields in the same order writeToParcel writes them: three strings and then the
            // int; any reordering corrupts the fields.
            override fun createFromParcel(source: Parcel): Badge = Badge(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(backgroundColor)
        writeString(textColor)
        writeInt(type)
    }
}
