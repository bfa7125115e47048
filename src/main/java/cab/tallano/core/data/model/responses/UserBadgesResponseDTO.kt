/*
 * Pairs the page description with the list of badges that Gson parses from one reply.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserBadgesResponseDTO(
    @SerializedName("page") val page: UserBadgePageDTO,
    @SerializedName("badges") val badges: List<UserBadgesDTO>
) : BaseResponse()
