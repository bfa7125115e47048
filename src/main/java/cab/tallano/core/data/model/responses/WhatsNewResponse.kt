/*
 * A Gson-mapped "what's new" payload with every field optional, including a list of changelog
 * entries. It implements Parcelable by hand. Nullable values that a Parcel cannot hold directly
 * are written with a leading presence flag. The parcel constructor and writeToParcel must handle
 * the fields in the same sequence. Any field added to one of them must be added to the other at
 * the same position.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WhatsNewResponse(
    @SerializedName("every_session")
    val everySession: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_icon")
    val titleIcon: String? = null,
    @SerializedName("illus")
    val illusUrl: String? = null,
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("hint_desc")
    val hintDescription: String? = null,
    @SerializedName("changelist")
    val changelist: List<ChangelogElementResponse>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) mutableListOf<ChangelogElementResponse>().apply {
            repeat(parcel.readInt()) {
                add(ChangelogElementResponse.CREATOR.createFromParcel(parcel))
            }
        } else {
            null
        }
    )

    /**
     * Returns only each entry's description, or null when changelist is null.
     */
    fun getChangeListSimpled() = changelist?.map { it.description }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Mirrors the constructor's encoding. Null writes a single 0, and true writes 1, 1.
        everySession?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(title)
        parcel.writeString(titleIcon)
        parcel.writeString(illusUrl)
        parcel.writeString(hint)
        parcel.writeString(hintDescription)
        // An empty list writes 1, 0 and reads back as empty. A null list writes just 0 and reads
        // back as null.
        changelist?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { changelistItem ->
                changelistItem.writeToParcel(parcel, flags)
            }
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsNewResponse> {
        override fun createFromParcel(parcel: Parcel): WhatsNewResponse {
            return WhatsNewResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhatsNewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
