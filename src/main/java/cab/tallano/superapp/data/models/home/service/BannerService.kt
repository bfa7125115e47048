/*
 * Carries a home banner's image, texts, dark flag and layout enums, and flattens them into a
 * Parcel; writeToParcel and CREATOR must keep the same field order, since the Parcel stores values
 * without names.
 */
package cab.tallano.superapp.data.models.home.service

import android.os.Parcel
import android.os.Parcelable

import cab.tallano.superapp.data.models.home.banners.BannerSize
import cab.tallano.superapp.data.models.home.banners.BannerType

data class BannerService(
    var imageUrl: String? = null,
    var description: String? = null,
    var actionTitle: String? = null,
    var isDark: Boolean = false,
    var bannerType: BannerType = BannerType.SINGLE_LINE_OVERLAY,
    var parentSectionSize: BannerSize = BannerSize.MEDIUM
) : HomeService() {
    /**
     * True only when description has at least one character, so both null and "" give false.
     */
    fun hasBottomBar(): Boolean {
        return !description.isNullOrEmpty()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(description)
        out.writeString(actionTitle)
        // isDark is written as 1 or 0, and the reader takes any non-zero value as true.
        out.writeInt(if (isDark) 1 else 0)
        // Enums are written as constant names, and valueOf throws on reading if a name matches no
        // constant.
        out.writeString(bannerType.name)
        out.writeString(parentSectionSize.name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerService> {
            override fun createFromParcel(parcel: Parcel): BannerService {
                return BannerService(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    BannerType.valueOf(parcel.readString()!!),
                    BannerSize.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<BannerService?> {
                return arrayOfNulls(size)
            }
        }
    }
}
