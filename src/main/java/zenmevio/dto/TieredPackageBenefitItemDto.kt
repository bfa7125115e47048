/*
 * Gson model of a tiered-package benefit, holding a Long id and an integer type.
 */
package zenmevio.dto

import com.google.gson.annotations.SerializedName

data class TieredPackageBenefitItemDto(
	@SerializedName("id")
	val id: Long,
	@SerializedName("title")
	val title: String,
	@SerializedName("icon")
	val icon: String,
	@SerializedName("type")
	val type: Int,
)
