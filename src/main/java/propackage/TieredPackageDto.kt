package propackage

import com.google.gson.annotations.SerializedName

/** A package of a tier group (a "tiered_package" section's item). */
class TieredPackageDto(
    @SerializedName("tier_group_id") val tierGroupId: Int = 0,
    @SerializedName("attr") val attr: Attr = Attr(),
) : BasicPackageDto() {

    data class Attr(
        @SerializedName("priority") val priority: Int = 0,
        @SerializedName("selected") val selected: Boolean = false,
        @SerializedName("badge") val badge: String = "",
    )
}
