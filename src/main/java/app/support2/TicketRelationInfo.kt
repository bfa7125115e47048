package app.support2

import com.google.gson.annotations.SerializedName

/**
 * What a ticket is about (TicketDetailModel.relationInfo): the ride for a ride relation, the wallet
 * transaction for a transaction relation (TicketDetailModel.relation tells which).
 */
data class TicketRelationInfo(
    @SerializedName("ride") val ride: RideRelation? = null,
    @SerializedName("transaction") val transaction: TransactionRelation? = null,
)

/** A wallet transaction a ticket is about: the amount credited or debited, and when. */
data class TransactionRelation(
    @SerializedName("creditor") val creditor: Double? = null,
    @SerializedName("debtor") val debtor: Double? = null,
    @SerializedName("created_at") val createdAt: String? = null,
)
