package cab.tallano.core.data.model.responses.rideoption

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One choice inside a ride option's dialog (a switch or a check box): its name, kind, title and
 * icon, and its value as text ("true"/"false" for the switches and boxes).
 */
data class OptionItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("value")
    val value: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<OptionItem> {
        override fun createFromParcel(source: Parcel): OptionItem =
            OptionItem(source.readString()!!, source.readString()!!, source.readString()!!, source.readString(), source.readString())

        override fun newArray(size: Int): Array<OptionItem?> = arrayOfNulls(size)
    }
}
