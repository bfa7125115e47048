/*
 * Gson model holding the "suggestions" list and the "input" point.
 */
package lorvira

import com.google.gson.annotations.SerializedName

data class ZenleRaResponseDto(
    @field:SerializedName("suggestions")
    val suggestions: List<ZenleRaDto>,

    @field:SerializedName("input")
    val input: ZenleRaInputDto
)
