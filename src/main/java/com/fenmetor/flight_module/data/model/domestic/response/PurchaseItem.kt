/*
 * PurchaseItem carries a purchase record parsed from JSON through Gson's SerializedName keys and
 * moves it between Android components as a Parcelable. writeToParcel writes the fields as a flat
 * sequence of values, and CREATOR.createFromParcel reads them back positionally in the same order,
 * so the two must be changed together. Nested FlightSolution and Tickets objects reuse their own
 * writeToParcel and CREATOR. Nullable nested objects and the nullable Boolean get an int presence
 * flag before their value.
 */
package com.fenmetor.flight_module.data.model.domestic.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The nullable fields are those that writeToParcel guards with a presence flag. bookRequestMobile
 * is the exception: it is written directly, because Parcel.writeString accepts null.
 */
data class PurchaseItem(
    @SerializedName("invoiceId") val invoiceId: Int,
    @SerializedName("trackingCode") val trackingCode: String,
    @SerializedName("totalAmount") val totalAmount: Double,
    @SerializedName("paid") val paid: Boolean,
    @SerializedName("status") val status: String,
    @SerializedName("issueStatus") val issueStatus: Int,
    @SerializedName("outboundSolution") val outboundSolution: FlightSolution,
    @SerializedName("outboundTickets") val outboundTickets: List<Tickets>,
    @SerializedName("inboundTickets") val inboundTickets: List<Tickets> = emptyList(),
    @SerializedName("inboundSolution") val inboundSolution: FlightSolution,
    @SerializedName("cancellationToken") val cancellationToken: String,
    @SerializedName("bookRequestMobile") val bookRequestMobile: String?,
    @SerializedName("crossSellingDiscount") val crossSellingDiscount: CrossSellingDiscount?,
    @SerializedName("tallanoLoyaltyPreviewPoint") val tallanoLoyaltyPreviewPoint: TallanoLoyaltyPreviewPoint?,
    @SerializedName("isFirstPurchase") val isFirstPurchase: Boolean?
) : Parcelable {
    /**
     * The hash uses only the text of invoiceId. It stays consistent with equals, because equal
     * items always share invoiceId, but items differing only in other fields collide.
     */
    override fun hashCode() = invoiceId.toString().hashCode()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseItem> {
            // Arguments are read positionally and must match both the constructor order and the
            // write order in writeToParcel; any mismatch shifts every later read.
            override fun createFromParcel(parcel: Parcel) = PurchaseItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                FlightSolution.CREATOR.createFromParcel(parcel) as FlightSolution,
                mutableListOf<Tickets>().apply {
                    // A size prefix is followed by that many Tickets; a count of 0 yields an empty
                    // list.
                    repeat(parcel.readInt()) {
                        add(Tickets.CREATOR.createFromParcel(parcel) as Tickets)
                    }
                },
                mutableListOf<Tickets>().apply {
                    repeat(parcel.readInt()) {
                        add(Tickets.CREATOR.createFromParcel(parcel) as Tickets)
                    }
                },
                FlightSolution.CREATOR.createFromParcel(parcel) as FlightSolution,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) CrossSellingDiscount.CREATOR.createFromParcel(parcel) as CrossSellingDiscount else null,
                if (parcel.readInt() != 0) TallanoLoyaltyPreviewPoint.CREATOR.createFromParcel(parcel) as TallanoLoyaltyPreviewPoint else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            )

            override fun newArray(size: Int) = arrayOfNulls<PurchaseItem?>(size)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseItem) return false

        // totalAmount is compared with compareTo, so two NaN amounts count as equal, while 0.0 and
        // -0.0 do not.
        return invoiceId == other.invoiceId &&
                trackingCode == other.trackingCode &&
                totalAmount.compareTo(other.totalAmount) == 0 &&
                paid == other.paid &&
                status == other.status &&
                issueStatus == other.issueStatus &&
                outboundSolution == other.outboundSolution &&
                outboundTickets == other.outboundTickets &&
                inboundTickets == other.inboundTickets &&
                inboundSolution == other.inboundSolution &&
                cancellationToken == other.cancellationToken &&
                bookRequestMobile == other.bookRequestMobile &&
                crossSellingDiscount == other.crossSellingDiscount &&
                tallanoLoyaltyPreviewPoint == other.tallanoLoyaltyPreviewPoint &&
                isFirstPurchase == other.isFirstPurchase
    }

    /**
     * Nested writes pass 0 instead of forwarding flags. The order of every write here is the order
     * createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invoiceId)
        parcel.writeString(trackingCode)
        parcel.writeDouble(totalAmount)
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeString(status)
        parcel.writeInt(issueStatus)
        outboundSolution.writeToParcel(parcel, 0)
        // The list size is written before the elements so the reader knows how many Tickets to
        // rebuild.
        parcel.writeInt(outboundTickets.size)
        outboundTickets.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(inboundTickets.size)
        inboundTickets.forEach {
            it.writeToParcel(parcel, 0)
        }

        inboundSolution.writeToParcel(parcel, 0)
        parcel.writeString(cancellationToken)
        // writeString stores null natively, and readString returns it as null, so no presence flag
        // is needed.
        parcel.writeString(bookRequestMobile)
        // A presence flag of 1 is followed by the payload; 0 is written alone and read back as
        // null.
        if (crossSellingDiscount != null) {
            parcel.writeInt(1)
            crossSellingDiscount.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (tallanoLoyaltyPreviewPoint != null) {
            parcel.writeInt(1)
            tallanoLoyaltyPreviewPoint.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (isFirstPurchase != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFirstPurchase) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
