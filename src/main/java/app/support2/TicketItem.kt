package app.support2

import com.google.gson.annotations.SerializedName

/**
 * One of the passenger's support tickets as the ticket list gives it (TicketListResponse.tickets):
 * its id (the detail screen's "ticket_id"), the category titles, its status (TicketStatusType) and
 * when it was sent.
 */
data class TicketItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("parent_category_title")
    val parentCategoryTitle: String? = null,

    @SerializedName("sub_category_title")
    val subcategoryTitle: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,
)
