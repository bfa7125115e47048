package club.response

import app.club.response.FilterItemResponse

/** One page of the received codes: the filters, the codes and how many codes are about to expire. */
data class PrileViaResponse(
    val filters: List<FilterItemResponse>?,
    val codes: List<ReceivedCodeDto>,
    val expiringCountCodes: Int?,
)
