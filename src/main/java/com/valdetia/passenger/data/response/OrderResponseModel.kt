/*
 * Holds one delivery order as parsed by Gson, and carries it between Android components as a
 * Parcelable whose read order mirrors writeToParcel field for field. On top of the raw fields it
 * derives display values: badge counts, the current, pickup and drop-off terminals, a formatted
 * fare, payment messages and an allocation countdown. equals and hashCode are built from a
 * property list, so list diffing treats the countdown and tracking fields as no change. A narrower
 * property list flags pricing changes. Call ensureTargetSeconds before reading timeProgress,
 * because the countdown needs a fixed target.
 */
package com.valdetia.passenger.data.response

import a.a.a.r.OrderInfo
import android.os.Parcel
import android.os.Parcelable
import cab.tallano.display.formatLong
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.valdetia.passenger.R
import com.valdetia.passenger.adapter.DiffItem
import com.valdetia.passenger.adapter.gson.PhoneNumberAdapter
import com.valdetia.passenger.data.model.PropertyDiffer
import com.valdetia.passenger.delegates.OrderData
import com.valdetia.passenger.repository.BundleUtils
import com.valdetia.passenger.repository.DeliveryCategoryRepository
import com.valdetia.passenger.repository.isApproximatelyZero
import com.valdetia.passenger.repository.waitingTimeDisplay
import com.valdetia.passenger.store.DeliveryCategoryStore
import com.valdetia.passenger.util.DateFormatUtils

data class OrderResponseModel(@SerializedName("createdAtJalali") var createdAtJalali: String? = "",
                              @SerializedName("owner") var owner: Boolean? = false,
                              @SerializedName("paymentParty") var paymentParty: Int? = 0,
                              @SerializedName("customerPhonenumber") @JsonAdapter(PhoneNumberAdapter::class) var customerPhonenumber: String? = "",
                              @SerializedName("waitingTime") override var waitingTime: Int = 0,
                              @SerializedName("voucherCode") override var voucher: String? = null,
                              @SerializedName("terminals") override var terminals: MutableList<TerminalsItem> = mutableListOf(),
                              @SerializedName("customerName") var customerName: String? = "",
                              @SerializedName("paymentType") override var paymentType: PaymentType? = null,
                              @SerializedName("cancelledBy") var cancelledBy: CancelledByType? = null,
                              @SerializedName("remainAllocationSeconds") var remainAllocationSeconds: Double = 0.0,
                              @SerializedName("allocationTtl") var totalAllocationSeconds: Double = 0.0,
                              @SerializedName("hasDriver") var hasDriver: Boolean? = false,
                              @SerializedName("acceptedAtJalali") var acceptedAtJalali: String? = "",
                              @SerializedName("createdAt") var createdAt: String? = "",
                              @SerializedName("deliveryCategory") var deliveryCategory: String? = "",
                              @SerializedName("ongoing") var ongoing: Boolean? = false,
                              @SerializedName("hasReturn") override var hasReturn: Boolean = false,
                              @SerializedName("driverImageUrl") var driverImageUrl: String? = "",
                              @SerializedName("driverName") var driverName: String? = "",
                              @SerializedName("driverPhoneNumber") var driverPhoneNumber: String? = "",
                              @SerializedName("driverPlateNumber") var driverPlateNumber: String? = "",
                              @SerializedName("id") var id: String? = "",
                              @SerializedName("driverRating") var driverRating: Float? = 0f,
                              @SerializedName("deliveryFare") var deliveryFare: Long? = 0L,
                              @SerializedName("status") var status: OrderStatus? = null,
                              @SerializedName("orderRating") var orderRating: Float? = null,
                              @SerializedName("acceptedAt") var acceptedAt: String? = "",
                              @SerializedName("statusText") override var statusText: String? = "",
                              @SerializedName("paymentSummary") override var paymentSummary: String? = "",
                              @SerializedName("activeTerminalIndex") var activeTerminalIndex: Int = 0,
                              @SerializedName("canCancel") var canCancel: Boolean = false,
                              @SerializedName("canEdit") override var canEdit: Boolean = false,
                              @SerializedName("returning") var returning: Boolean = false,
                              @SerializedName("walletType") override var walletType: String? = null,
                              @SerializedName("driverLatitude") var driverLatitude: Double? = 0.0,
                              @SerializedName("driverLongitude") var driverLongitude: Double? = 0.0,
                              @SerializedName("commentTitle") var commentTitle: String? = null,
                              @SerializedName("commentDescription") var commentDescription: String? = null,
                              @SerializedName("commentSeverity") var commentSeverity: CommentSeverity? = null,
                              @SerializedName("trackingUrl") var trackingUrl: String? = null,
                              @SerializedName("trackingShareText") var trackingShareText: String? = null,
                              @SerializedName("notificationTitle") var notificationTitle: String? = null,
                              @SerializedName("deepLink") var deepLink: String? = null,) : Parcelable, DiffItem, OrderData, OrderInfo {
    // The setter discards its value, so this always reflects waitingTime.
    override var waitingTimeDisplay: String
        get() = waitingTime.waitingTimeDisplay()
        set(value) {}

    // Looks up the category by its key in the store's map on every read; the setter does nothing.
    override var selectedDeliveryCategory: DeliveryCategoriesItem?
        get() = DeliveryCategoryStore.getDeliveryCategoryList()[deliveryCategory] as DeliveryCategoriesItem?
        set(value) {}

    // Not a constructor parameter, so it is neither parceled nor part of equality; shallowCopy
    // carries it over by hand.
    var isSingleOrder: Boolean = false

    // Gson skips this transient field; -1.0 marks the countdown target as not yet set.
    @Transient
    var targetSeconds: Double = -1.0

    // Reads must follow the exact order of writeToParcel, and the trailing tracking fields keep
    // their defaults. Enums come back from nullable boxed ordinals, so reordering enum constants
    // breaks parcels that already exist.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createTypedArrayList(TerminalsItem.CREATOR) ?: arrayListOf<TerminalsItem>(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader)?.let { PaymentType.values()[it as Int] },
        parcel.readValue(Int::class.java.classLoader)?.let { CancelledByType.values()[it as Int] },
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readValue(Int::class.java.classLoader) as Long?,
        parcel.readValue(Int::class.java.classLoader)?.let { OrderStatus.values()[it as Int] },
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader)?.let { CommentSeverity.values()[it as Int] },
    ) {
    }

    // Fields after commentSeverity, isSingleOrder and targetSeconds are not written. A null driver
    // coordinate is written as 0.0, so it comes back as 0.0 and not null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAtJalali)
        parcel.writeValue(owner)
        parcel.writeValue(paymentParty)
        parcel.writeString(customerPhonenumber)
        parcel.writeInt(waitingTime)
        parcel.writeString(voucher)
        parcel.writeTypedList(terminals)
        parcel.writeString(customerName)
        parcel.writeValue(paymentType?.ordinal)
        parcel.writeValue(cancelledBy?.ordinal)
        parcel.writeDouble(remainAllocationSeconds)
        parcel.writeDouble(totalAllocationSeconds)
        parcel.writeValue(hasDriver)
        parcel.writeString(acceptedAtJalali)
        parcel.writeString(createdAt)
        parcel.writeString(deliveryCategory)
        parcel.writeValue(ongoing)
        parcel.writeInt(if(hasReturn) 1 else 0)
        parcel.writeString(driverImageUrl)
        parcel.writeString(driverName)
        parcel.writeString(driverPhoneNumber)
        parcel.writeString(driverPlateNumber)
        parcel.writeString(id)
        parcel.writeValue(driverRating)
        parcel.writeValue(deliveryFare)
        parcel.writeValue(status?.ordinal)
        parcel.writeValue(orderRating)
        parcel.writeString(acceptedAt)
        parcel.writeString(statusText)
        parcel.writeString(paymentSummary)
        parcel.writeInt(activeTerminalIndex)
        parcel.writeInt(if(canCancel) 1 else 0)
        parcel.writeInt(if(canEdit) 1 else 0)
        parcel.writeInt(if(returning) 1 else 0)
        parcel.writeString(walletType)
        parcel.writeDouble(driverLatitude ?: 0.0)
        parcel.writeDouble(driverLongitude ?: 0.0)
        parcel.writeString(commentTitle)
        parcel.writeString(commentDescription)
        parcel.writeValue(commentSeverity?.ordinal)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the number of order option badges.
     */
    fun getOrderOptionBadgeCount(): Int {
        // For example, 4 terminals, payment by the receiver, no return and waitingTime 5 give 2 +
        // 1 + 0 + 1 = 4.
        var counter = 0

        // The first two terminals are not counted; each extra stop adds one badge.
        if (this.terminals.size > 2) {
            counter += (terminals.size - 2)
        }
        if (payByReceiver) {
            counter++
        }
        if (hasReturn) {
            counter++
        }
        if (waitingTime > 0) {
            counter++
        }

        return counter
    }

    fun getDeliveryCategoryDisplayTitle(): String? {
        val categoryItem =
            DeliveryCategoryRepository.getDeliveryCategoryWithKey(this.deliveryCategory)
        return categoryItem?.name
    }

    /**
     * @ignore
     * Returns the first pending terminal, or the last terminal when none is pending.
     */
    fun getCurrentTerminal(): TerminalsItem {
        // Throws on an empty terminal list, since last() needs at least one element.
        return terminals.firstOrNull { it.status == TerminalStatus.PENDING } ?: terminals.last()
    }

    fun getComputedDate(): String {
        return DateFormatUtils.getOrderListFormatedDate(this.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }

    // Checks the order's delivery category, not the receiver.
    fun String.isMotorcycle(): Boolean {
        return deliveryCategory == "bike" ||
                deliveryCategory == "bike-without-box"
    }

    fun deliveryFareFormatted(): String {
        // A null fare yields an empty string; otherwise the grouped number gets the currency label
        // appended.
        val f = deliveryFare ?: return ""
        return formatLong(f) + " ریال "
    }

    // Sets the target time from the remaining allocation seconds while it is unset.
    fun ensureTargetSeconds() {
        // The tiny threshold treats the -1.0 default, or any non-positive value, as unset. Once
        // set, the target stays fixed across repeated calls, for example now 1000 s plus 90
        // remaining gives 1090.
        if (targetSeconds <= 1e-323)
            targetSeconds = System.currentTimeMillis() / 1e3 + remainAllocationSeconds
    }

    /**
     * @ignore
     * Returns the elapsed share of the allocation time relative to [targetSeconds], or 1.0 when
     * the total allocation time is approximately zero.
     */
    val timeProgress: Double
        get() =
            if (totalAllocationSeconds.isApproximatelyZero()) { 1.0 /* complete progress */ } else {
                // With total 120, target 1090 and now 1030, this is 1 - 60/120 = 0.5. The value is
                // not clamped, so it exceeds 1 after the target passes.
                1 - (targetSeconds - System.currentTimeMillis() / 1e3) / totalAllocationSeconds
            }

    fun isMoreThanOneDropOff(): Boolean {
        // More than two terminals means the pickup plus at least two drop-offs.
        return terminals.size > 2
    }

    fun getDropOffCount(): Int {
        // An empty list gives -1.
        return terminals.size - 1
    }

    fun getDropOffTerminals(): ArrayList<TerminalsItem> {
        val list = arrayListOf<TerminalsItem>()
        // Sorts the shared terminals list in place, so callers see the reordered list afterwards.
        terminals.sortWith(compareBy { it.sequenceNumber })
        for ((index, value) in this.terminals.withIndex()) {
            if (value.isDropOffTerminalType()) {
                // isLast is set only when the final sorted terminal is a drop-off, and it is never
                // reset to false.
                if (terminals.size-1 == index) {
                    value.isLast = true
                }
                list.add(value)
            }
        }

        return list
    }

    fun getAllTerminals(): ArrayList<TerminalsItem> {
        val list = arrayListOf<TerminalsItem>()
        for ((index, value) in this.terminals.withIndex()) {
            // Marks the final terminal in the current order without sorting first, unlike
            // getDropOffTerminals.
            if (terminals.size-1 == index) {
                value.isLast = true
            }
            list.add(value)
        }

        return list
    }

    fun getPickupTerminal(): TerminalsItem? {
        // The size check returns null early; find also returns null when no terminal has sequence
        // 1.
        return if (this.terminals.size > 0) {
            this.terminals.find {
                it.sequenceNumber == 1
            }
        } else {
            null
        }
    }

    fun getDropOffTerminal(): TerminalsItem? {
        // The in-place sort has no effect on which terminal single() picks.
        terminals.sortWith(compareBy { it.sequenceNumber })
        if (terminals.size > 1) {
            // single() throws unless exactly one terminal has sequence number 2.
            return terminals.single { it.sequenceNumber == 2 }
        } else {
            return null
        }
    }

    fun getOrderTrackingLink(): String {
        // A null id is rendered as the text "null".
        return "cpanel.courier.example/orders/${this.id}"
    }

    // Payment party 1 is the sender, 2 the receiver.
    override var payByReceiver: Boolean
        get() = paymentParty != 1
        set(value) {
            // Assigning always normalises the party to 1 or 2.
            paymentParty = if (value) 2 else 1
        }

    fun getPlateNumberParts(): Array<String> {
        this.driverPlateNumber?.let {
            // For example, "12-ABC-34" splits into three parts; a null plate gives a
            // single-element array.
            return it.split("-").toTypedArray()
        } ?: run {
            return arrayOf("")
        }
    }

    override fun waitingTimeHintOrDefault(defaultHint: String?): String? {
        // Delegates to the interface's default behaviour unchanged.
        return super.waitingTimeHintOrDefault(defaultHint)
    }

    fun getPaymentTypeMessage(): Int {
        return when(paymentType) {
            // Cash uses the drop-off message whenever payByReceiver would be true; a null or other
            // payment type falls back to the pickup message.
            PaymentType.CASH -> if (paymentParty != 1) {
                R.string.box_payment_cash_in_drop_off
            } else {
                R.string.box_payment_cash_in_pickup
            }
            PaymentType.CREDIT -> R.string.box_payment_credit_pickup
            else -> R.string.box_payment_cash_in_pickup
        }
    }

    /**
     * @param o Either a full model, or a [DiffItem] derived from it.
     * @return Whether [o] is the same order; full models are compared by [id], anything else by
     * equality.
     */
    override fun areItemsTheSame(o: DiffItem): Boolean {
        return if (o is OrderResponseModel) {
            // Two full models with the same id are the same item even when their contents differ.
            this.id == o.id
        } else {
            this == o
        }
    }

    /**
     * @param o Either a full model, or a [DiffItem] derived from it.
     * @return Whether [o] equals the current model.
     */
    override fun areContentsTheSame(o: DiffItem): Boolean {
        // Uses equals, which compares only the properties listed in stem.
        return this == o
    }

    override fun hashCode(): Int {
        // The hash covers the same properties as equals, which keeps the hashCode and equals
        // contract.
        return stem.hc()
    }

    override fun equals(other: Any?): Boolean {
        return stem.eq(other)
    }

    // A new differ is built on every access. Allocation seconds, tracking fields, isSingleOrder
    // and targetSeconds are left out, so countdown updates alone do not make two models unequal.
    val stem: PropertyDiffer<OrderResponseModel>
        get() = PropertyDiffer(this, { it.createdAtJalali }, { it.owner }, { it.paymentParty },
            { it.customerPhonenumber }, { it.waitingTime }, { it.voucher }, { it.terminals },
            { it.customerName }, { it.paymentType }, { it.cancelledBy }, { it.hasDriver },
            { it.acceptedAtJalali }, { it.createdAt }, { it.deliveryCategory }, { it.ongoing },
            { it.hasReturn }, { it.driverImageUrl }, { it.driverName }, { it.driverPhoneNumber },
            { it.driverPlateNumber }, { it.id }, { it.driverRating }, { it.deliveryFare },
            { it.status }, { it.orderRating }, { it.acceptedAt }, { it.statusText },
            { it.paymentSummary }, { it.activeTerminalIndex }, { it.canCancel }, { it.canEdit },
            { it.returning }, { it.walletType }, { it.driverLatitude }, { it.driverLongitude },
            { it.commentTitle }, { it.commentDescription }, { it.commentSeverity })

    /**
     * Distinguishes values which should be compared in a more thorough way with an older model.
     * Examples can be seen in properties which can affect the pricing in any way.
     */
    val stemPricing: PropertyDiffer<OrderResponseModel>
        get() = PropertyDiffer(this, { it.deliveryFare }, { it.paymentType }, { it.paymentParty },
            { it.waitingTime }, { it.hasReturn }, { it.deliveryCategory }, { it.voucher })

    /**
     * @return `true` when there is something which should be changed in the pricing sections of
     * the current model, and otherwise, `false` will be returned to indicate that there are no
     * changes to be applied in the pricing section of the current model.
     */
    fun containsPricingChange(other: OrderResponseModel): Boolean {
        // Compares only the seven properties in stemPricing, so a status or driver change alone
        // returns false.
        return !stemPricing.eq(other)
    }

    /**
     * This returns a shallow copy of the object.
     */
    fun shallowCopy(): OrderResponseModel {
        // The five assignments cover fields that writeToParcel does not write; targetSeconds is
        // left at its default.
        return BundleUtils.shallowCopy(this, CREATOR).also {
            it.trackingUrl = trackingUrl
            it.trackingShareText = trackingShareText
            it.notificationTitle = notificationTitle
            it.deepLink = deepLink
            it.isSingleOrder = isSingleOrder
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android Parcelable
         * mechanism finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResponseModel> = object : Parcelable.Creator<OrderResponseModel> {
            override fun createFromParcel(parcel: Parcel): OrderResponseModel {
                return OrderResponseModel(parcel)
            }

            override fun newArray(size: Int): Array<OrderResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
