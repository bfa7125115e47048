package cab.tallano.core.data.model.responses.rideoption

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * One ride option, or one choice in a ride option's dialog: its name, kind ("boolean", "checkbox",
 * "select" ...), title, icon and value, whether it changes the price and whether the passenger may
 * change it; an option's description, its choices and whether it is new.
 */
data class OptionItem(
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("has_price") val hasPrice: Boolean = false,
    @SerializedName("read_only") val readOnly: Boolean? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("options") val options: List<Selection>? = null,
    @SerializedName("is_new") val isNew: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel; readOnly is written as -1 (null), 0 or 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(value)
        dest.writeInt(if (hasPrice) 1 else 0)
        dest.writeInt(readOnly?.let { if (it) 1 else 0 } ?: -1)
        dest.writeString(description)
        dest.writeTypedList(options)
        dest.writeInt(isNew?.let { if (it) 1 else 0 } ?: -1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionItem> {
            override fun createFromParcel(parcel: Parcel) = OptionItem(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.readInt().takeIf { it >= 0 }?.let { it == 1 },
                parcel.readString(),
                parcel.createTypedArrayList(parcelableCreator<Selection>()),
                parcel.readInt().takeIf { it >= 0 }?.let { it == 1 },
            )

            override fun newArray(size: Int): Array<OptionItem?> = arrayOfNulls(size)
        }
    }
}
