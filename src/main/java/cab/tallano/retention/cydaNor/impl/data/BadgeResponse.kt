/*
 * Holds a badge's text and two color strings, built directly or copied field by field from a
 * BadgeResponseDto, and makes it passable between Android components as a Parcelable. Writing and
 * reading must keep the same order: text, background color, text color.
 */
package cab.tallano.retention.cydaNor.impl.data

import android.os.Parcel
import android.os.Parcelable

import cab.tallano.core.data.model.responses.BadgeResponseDto

data class BadgeResponse(
    val text: String?,
    val backgroundColor: String?,
    val textColor: String?
) : Parcelable {
    constructor(dto: BadgeResponseDto) : this(
        text = dto.text,
        backgroundColor = dto.backgroundColor,
        textColor = dto.textColor
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BadgeResponse> {
        override fun createFromParcel(parcel: Parcel): BadgeResponse {
            // The three readString calls run in argument order and must match the write order in
            // writeToParcel, or the colors and text would be swapped.
            return BadgeResponse(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BadgeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
