/*
 * Holds one terminal as Gson reads it from JSON, and passes it between Android components as a
 * Parcelable. When it is built, the init block reads the Koin-provided EnvironmentStore and fills
 * in a missing package type or package value from the insurance config. equals and hashCode go
 * through a PropertyDiffer that is made once and cached in stemField. The Parcel constructor reads
 * values in the same order that writeToParcel writes them, so the two must always change together.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.adapter.gson.PhoneNumberAdapter
import com.valdetia.passenger.data.model.PropertyDiffer
import com.valdetia.passenger.data.model.Persisted
import com.valdetia.passenger.data.request.Merchandise
import com.valdetia.passenger.repository.BundleUtils
import com.valdetia.passenger.util.EnvironmentStore

/**
 * Most properties default to an empty string or zero, but type, isHub, id, status, packageType,
 * packageValue and merchandise default to null. The Parcel constructor passes values by position,
 * so the order of these parameters is part of the parcel format.
 */
data class TerminalsItem(

        @field:SerializedName("sequenceNumber")
        var sequenceNumber: Int? = 0,

        @field:SerializedName("arrivedAtJalali")
        var arrivedAtJalali: String? = "",

        @field:SerializedName("address")
        var address: String? = "",

        @field:SerializedName("leftAtJalali")
        var leftAtJalali: String? = "",

        @field:SerializedName("contactName")
        var contactName: String? = "",

        @field:SerializedName("latitude")
        var latitude: Double? = 0.0,

        @field:SerializedName("cashOnPickup")
        var cashOnPickup: Int? = 0,

        @field:SerializedName("cashOnDelivery")
        var cashOnDelivery: Int? = 0,

        @field:SerializedName("plate")
        var plate: String? = "",

        @field:SerializedName("type")
        @Persisted
        var type: String? = null,

        @field:SerializedName("leftAt")
        var leftAt: String? = "",

        @field:SerializedName("paymentType")
        var paymentType: String? = "",

        @field:SerializedName("unit")
        var unit: String? = "",

        @field:SerializedName("collectCash")
        var collectCash: String? = "",

        @field:SerializedName("isHub")
        var isHub: String? = null,

        @field:SerializedName("arrivedAt")
        var arrivedAt: String? = "",

        @field:SerializedName("contactPhoneNumber")
        @JsonAdapter(PhoneNumberAdapter::class)
        var contactPhoneNumber: String? = "",

        @field:SerializedName("comment")
        var comment: String? = "",

        @field:SerializedName("id")
        var id: Int? = null,

        @field:SerializedName("status")
        var status: TerminalStatus? = null,

        @field:SerializedName("longitude")
        var longitude: Double? = 0.0,

        @field:SerializedName("packageHandlerName")
        var packageHandlerName: String? = "",

        @field:SerializedName("packageHandlerSignatureUrl")
        var packageHandlerSignatureUrl: String? = "",

        @field:SerializedName("statusText")
        var statusText: String? = "",

        @field:SerializedName("verboseAddress")
        var verboseAddress: String? = "",

        @Expose(serialize = false, deserialize = false)
        @field:SerializedName("packageType")
        var packageType: TitleLongValueModel? = null,

        @Expose(serialize = false, deserialize = false)
        @field:SerializedName("packageValue")
        var packageValue: TitleLongValueModel? = null,

        @field:SerializedName("merchandise")
        var merchandise: Merchandise? = null,

) : Parcelable {
    // Missing package type/value fall back to the insurance config defaults
    init {
        // Koin is looked up each time an instance is built, including through the Parcel
        // constructor, so Koin must be started before any TerminalsItem is created.
        val rootScope = KoinHolder.koinApplication.koin
        // The lazy delegate is used on the very next line, so the store is fetched at once.
        val environmentStore: EnvironmentStore by lazy { rootScope.get<EnvironmentStore>() }
        val insuranceConfig = environmentStore.config?.staticConfig?.insuranceConfig
        if (insuranceConfig != null) {
            // A value that is already set is kept. If defaultPackageTypeIndex is outside
            // packageTypes, for example index 3 in a list of 2, getOrNull returns null and the
            // field stays null. The same holds for packageValue on the next line.
            packageType = packageType ?: insuranceConfig.packageTypes?.getOrNull(insuranceConfig.defaultPackageTypeIndex)
            packageValue = packageValue ?: insuranceConfig.packageValues?.getOrNull(insuranceConfig.defaultPackageValueIndex)
        }
    }
    // Neither writeToParcel nor the constructor carries this flag, so an instance rebuilt from a
    // Parcel or made with copy() starts with false.
    @Transient
    @Persisted
    @Expose(serialize = false, deserialize = false)
    var confirmed : Boolean = false

    // isLast is not parcelled either and resets to false on the same paths.
    @Persisted
    var isLast : Boolean = false

    // The differ is made on the first call and then reused, so equals and hashCode on one instance
    // always go through the same PropertyDiffer.
    fun stem(): PropertyDiffer<TerminalsItem> = stemField ?: PropertyDiffer(this).also { stemField = it }
    @Transient
    @Persisted
    @Expose(serialize = false , deserialize = false)
    var stemField : PropertyDiffer<TerminalsItem>? = null

    // Equality is left to PropertyDiffer.eq instead of the equality a data class would generate.
    override fun equals(other: Any?): Boolean = stem().eq(other)

    override fun hashCode(): Int = stem().hc()

    // Both the upper-case "PICKUP" and the lower-case "pickup" count. A mixed case such as
    // "Pickup" matches neither.
    fun isPickUpTerminalType(): Boolean {
        return type == "PICKUP" || isLocalPickUpTerminalType()
    }

    fun isLocalPickUpTerminalType(): Boolean {
        return type == "pickup"
    }

    // A null status, or any status other than these two, counts as not processed.
    fun terminalProcessed(): Boolean {
        return status == TerminalStatus.PICKED_UP || status == TerminalStatus.DELIVERED
    }

    // Either "DROPOFF" or "drop" counts as a drop-off.
    fun isDropOffTerminalType(): Boolean {
        return type == "DROPOFF" || type == "drop"
    }

    // Only the upper-case "DROPOFF" qualifies here, so a "drop" terminal never shows a signature.
    // A delivered drop-off with a null or empty signature URL also returns false.
    fun needShowSignature(): Boolean {
        return type == "DROPOFF" && status == TerminalStatus.DELIVERED && !packageHandlerSignatureUrl.isNullOrEmpty()
    }

    fun hasComment(): Boolean {
        return !comment.isNullOrEmpty()
    }

    fun hasContact(): Boolean {
        return !contactPhoneNumber.isNullOrEmpty()
    }

    companion object {
        @Persisted
        @JvmField
        val CREATOR: Parcelable.Creator<TerminalsItem> = object : Parcelable.Creator<TerminalsItem> {
            // Rebuilding goes through the secondary constructor, so the init block runs again for
            // parcelled items.
            override fun createFromParcel(source: Parcel): TerminalsItem = TerminalsItem(source)
            override fun newArray(size: Int): Array<TerminalsItem?> = arrayOfNulls(size)
        }
    }

    // The 28 values are read in the exact order of writeToParcel. Status comes back as an enum
    // ordinal mapped through values(). A null ordinal gives a null status, and an ordinal past the
    // end of the enum throws.
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader)?.let { TerminalStatus.values()[it as Int] },
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable(TitleLongValueModel::class.java.classLoader),
        source.readParcelable<TitleLongValueModel>(TitleLongValueModel::class.java.classLoader),
        source.readParcelable<Merchandise>(Merchandise::class.java.classLoader)
    )

    // Passes this instance and CREATOR to BundleUtils.shallowCopy, so the copy depends on CREATOR
    // and the parcel methods.
    fun shallowCopy(): TerminalsItem = BundleUtils.shallowCopy(
        this,
        CREATOR
    )

    // Zero means the parcel holds no file descriptors.
    override fun describeContents() = 0

    // writeValue is used for the nullable numbers so that a null is kept apart from a real 0.
    // writeString also carries null strings through.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(sequenceNumber)
        writeString(arrivedAtJalali)
        writeString(address)
        writeString(leftAtJalali)
        writeString(contactName)
        writeValue(latitude)
        writeValue(cashOnPickup)
        writeValue(cashOnDelivery)
        writeString(plate)
        writeString(type)
        writeString(leftAt)
        writeString(paymentType)
        writeString(unit)
        writeString(collectCash)
        writeString(isHub)
        writeString(arrivedAt)
        writeString(contactPhoneNumber)
        writeString(comment)
        writeValue(id)
        // The ordinal is written rather than the name. For example, a null status writes null, and
        // the constructor's ?.let turns that back into null.
        writeValue(status?.ordinal)
        writeValue(longitude)
        writeString(packageHandlerName)
        writeString(packageHandlerSignatureUrl)
        writeString(statusText)
        writeString(verboseAddress)
        // Flag 0 writes the nested parcelables with no special write options.
        writeParcelable(packageType, 0)
        writeParcelable(packageValue, 0)
        writeParcelable(merchandise, 0)
    }

    // Lists only the 28 constructor properties, so confirmed, isLast and the cached differ are
    // left out.
    override fun toString(): String {
        return "TerminalsItem(sequenceNumber=$sequenceNumber, arrivedAtJalali=$arrivedAtJalali, address=$address, leftAtJalali=$leftAtJalali, contactName=$contactName, latitude=$latitude, cashOnPickup=$cashOnPickup, cashOnDelivery=$cashOnDelivery, plate=$plate, type=$type, leftAt=$leftAt, paymentType=$paymentType, unit=$unit, collectCash=$collectCash, isHub=$isHub, arrivedAt=$arrivedAt, contactPhoneNumber=$contactPhoneNumber, comment=$comment, id=$id, status=$status, longitude=$longitude, packageHandlerName=$packageHandlerName, packageHandlerSignatureUrl=$packageHandlerSignatureUrl, statusText=$statusText, verboseAddress=$verboseAddress, packageType=$packageType, packageValue=$packageValue, merchandise=$merchandise)"
    }
}
