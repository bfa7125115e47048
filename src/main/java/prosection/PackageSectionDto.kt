package prosection

import app.layout.dto.HomeContentResponseType
import com.google.gson.annotations.SerializedName
import propackage.WelreDorPackageSectionDto

/** Its "config" (the package kind and its items) is read by the package section's deserializer. */
data class PackageSectionDto(
    @SerializedName("config") val packageSection: WelreDorPackageSectionDto
) : HomeContentResponseType()
