/*
 * Gson model for one flat-package benefit entry, mapping its JSON keys to fields, with the
 * description held as a list of strings.
 */
package zenmevio.dto

import com.google.gson.annotations.SerializedName

data class FlatPackageBenefitItemDto(
	@SerializedName("badge")
	val badge: String,
	@SerializedName("description")
	val description: List<String>,
	@SerializedName("icon")
	val icon: String,
	@SerializedName("id")
	val id: Int,
	@SerializedName("title")
	val title: String,
)
