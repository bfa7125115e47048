package propackage

import cab.snapp.superapp.pro.impl.common.data.mapper.WelreDorPackageSectionDeserializer
import com.google.gson.annotations.JsonAdapter

/** A package section's items, read by their kind, with that kind's key. */
@JsonAdapter(WelreDorPackageSectionDeserializer::class)
data class WelreDorPackageSectionDto(
    val items: List<BasicPackageDto>,
    val type: String,
)
