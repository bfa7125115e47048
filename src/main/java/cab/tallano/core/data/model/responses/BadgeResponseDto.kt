package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represent a badge.
 *
 * @param text Text of the badge value
 * @param backgroundColor Background color of the badge
 * @param textColor Text color of the badge
 */
@Suppress("Detekt:DataClassShouldBeImmutable")
data class BadgeResponseDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("text_color")
    val textColor: String?,
) : Parcelable {
    /**
     * Reads three strings in the order writeToParcel writes them; a null written comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order text, backgroundColor, textColor must match the read order in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BadgeResponseDto> {
        override fun createFromParcel(parcel: Parcel): BadgeResponseDto {
            return BadgeResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<BadgeResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
