/*
 * Gson models of a package's shared fields, its benefits and its price. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and a key missing
 * from the JSON keeps its default.
 */
package propackage

import app.layout.dto.CtaDto
import com.google.gson.annotations.SerializedName

/** A package of a pro package section; the section's type says which kind its items are. */
open class BasicPackageDto(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("duration") val duration: String = "",
    @SerializedName("benefits") val benefits: List<PackageBenefitDto> = emptyList(),
    @SerializedName("cta") val cta: CtaDto? = null,
    @SerializedName("price") val price: PackagePriceDto = PackagePriceDto(),
)

/**
 * One benefit line of a package; badge is its only nullable field.
 */
data class PackageBenefitDto(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("description") val description: List<String> = emptyList(),
    @SerializedName("type") val type: String = "",
)

/**
 * Prices stay as the server's strings, unparsed.
 */
data class PackagePriceDto(
    @SerializedName("price") val price: String = "",
    @SerializedName("total_price") val totalPrice: String = "",
    @SerializedName("discount") val discount: String = "",
)
