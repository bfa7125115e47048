/*
 * Describes an app update offer parsed by Gson, and is made Parcelable by hand so it can be passed
 * between Android components. Each nullable Boolean is written as a presence int, 0 for null and 1
 * otherwise, followed, when present, by 1 or 0 for its value. whatsNew uses the same presence int
 * before handing off to its own parcel code. Creator.createFromParcel reads the fields back in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UpdateConfig(
    @SerializedName("force") val force: Boolean?,
    @SerializedName("header") val header: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("direct_url") val directUrl: String?,
    @SerializedName("auto_download_enabled") val autoDownloadEnabled: Boolean?,
    @SerializedName("url") val url: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("from_myket") val isEnableMyketDirectUpdate: Boolean?,
    @SerializedName("from_cafebazaar") val isEnableCafeBazzarDirectUpdate: Boolean?,
    @SerializedName("whats_new") val whatsNew: WhatsNewResponse?,
    @SerializedName("postupdate_illus_normal") val postUpdateIllusUrl: String?,
    @SerializedName("postupdate_changelog") val postUpdateChangelog: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // For example, force = false writes 1 then 0, while force = null writes only 0, so the
        // reader knows not to read a second int.
        if (force == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (force) 1 else 0)
        }
        dest.writeString(header)
        dest.writeString(image)
        dest.writeString(text)
        dest.writeString(directUrl)
        if (autoDownloadEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (autoDownloadEnabled) 1 else 0)
        }
        dest.writeString(url)
        dest.writeString(version)
        dest.writeString(hash)

        if (isEnableMyketDirectUpdate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnableMyketDirectUpdate) 1 else 0)
        }
        if (isEnableCafeBazzarDirectUpdate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnableCafeBazzarDirectUpdate) 1 else 0)
        }
        // The nested object is written with its own writeToParcel and read back through
        // WhatsNewResponse.CREATOR, so those two must also agree with each other.
        if (whatsNew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            whatsNew.writeToParcel(dest, flags)
        }
        dest.writeString(postUpdateIllusUrl)
        dest.writeString(postUpdateChangelog)
    }

    /**
     * Builds multi-line, JSON-like text listing every field, with nulls shown as null, and
     * trimIndent strips the shared leading indentation.
     */
    override fun toString(): String {
        return (
            "\n            \"force\": $force," +
                "\n            \"header\": \"$header\"," +
                "\n            \"image\": \"$image\"," +
                "\n            \"text\": \"$text\"," +
                "\n            \"direct_url\": \"$directUrl\"," +
                "\n            \"auto_download_enabled\": \"$autoDownloadEnabled\"," +
                "\n            \"url\": \"$url\"," +
                "\n            \"version\": \"$version\"" +
                "\n            \"hash\": \"$hash\"," +
                "\n            \"from_myket: $isEnableMyketDirectUpdate\"," +
                "\n            \"from_cafebazaar: $isEnableCafeBazzarDirectUpdate\"," +
                "\n            \"whats_new\": $whatsNew," +
                "\n            \"postupdate_illus_normal\": $postUpdateIllusUrl," +
                "\n            \"postUpdateChangelog\": $postUpdateChangelog," +
                "\n        "
        ).trimIndent()
    }

    /**
     * A missing from_myket value counts as enabled, so only an explicit false turns it off.
     */
    fun getEnableMyketDirectUpdateOrDefault(): Boolean {
        return isEnableMyketDirectUpdate ?: true
    }

    /**
     * The from_cafebazaar flag follows the same rule: null gives true.
     */
    fun getEnableCafeBazaarDirectUpdateOrDefault(): Boolean {
        return isEnableCafeBazzarDirectUpdate ?: true
    }

    class Creator : Parcelable.Creator<UpdateConfig> {
        override fun createFromParcel(parcel: Parcel): UpdateConfig {
            // Kotlin evaluates these arguments left to right, so the reads happen in parameter
            // order. For each nullable field, the presence int is read first and the value int is
            // read only when the presence int is nonzero.
            return UpdateConfig(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else WhatsNewResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateConfig> = Creator()
    }
}
