/*
 * A home content section whose JSON "config" object is read as the history data.
 */
package prosection

import app.layout.dto.HistoryDto
import app.layout.dto.HomeContentResponseType
import com.google.gson.annotations.SerializedName

data class HistorySectionDto(
    @SerializedName("config") val history: HistoryDto
) : HomeContentResponseType()
