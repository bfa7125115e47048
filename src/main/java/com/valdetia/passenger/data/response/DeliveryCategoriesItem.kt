/*
 * Holds one delivery category as parsed from a server response by Gson, with its names, icons,
 * load-assistance, scheduling and waiting-time options. Instances can be passed through an Android
 * Parcel, and they plug into list diffing through DiffItem by key and content. Selection and
 * active state live outside the primary constructor, so equality, copy() and parceling ignore
 * them. The icon getters pick which icon to show from that state.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.passenger.AppResources.Drawable2
import com.valdetia.passenger.adapter.DiffItem
import com.valdetia.passenger.repository.ParcelUtils

data class DeliveryCategoriesItem(
    @SerializedName(value = "name")
    var name: String? = "",
    @SerializedName(value = "description")
    var description: String? = "",
    @SerializedName(value = "key")
    var key: String? = "",
    @SerializedName("defaultIcon")
    var defaultIcon: DeliveryCategoryIcon? = null,
    @SerializedName("selectedIcon")
    var selectedIcon: DeliveryCategoryIcon? = null,
    @SerializedName("disabledIcon")
    var disabledIcon: DeliveryCategoryIcon? = null,
    @SerializedName("markerIcon")
    var markerIcon: DeliveryCategoryIcon? = null,
    @SerializedName(value = "insuranceActive")
    var insuranceActive: Boolean = false,
    @SerializedName(value = "loadAssistance")
    var loadAssistanceRequirementType: DeliveryCategoryOptionRequirement? = DeliveryCategoryOptionRequirement.DISABLED,
    @SerializedName(value = "loadAssistanceActive")
    var loadAssistanceActive: Boolean = false,
    @SerializedName(value = "loadAssistanceTitle")
    var loadAssistanceTitle: String? = null,
    @SerializedName(value = "schedule")
    var scheduleConfig: ScheduleConfig? = null,
    @SerializedName(value = "scheduling")
    var schedulingRequirementType: DeliveryCategoryOptionRequirement? = DeliveryCategoryOptionRequirement.DISABLED,
    @SerializedName(value = "schedulingTimeInterval")
    var schedulingTimeInterval: Long = 0,
    @SerializedName(value = "schedulingTimeWindow")
    var schedulingTimeWindow: List<TimeWindow>? = null,
    @SerializedName(value = "waitingTimeTitle")
    var waitingTimeTitle: String? = null,
    @SerializedName(value = "waitingTimes")
    var waitingTimes: List<WaitingTimeItem>? = null
) : Parcelable, DiffItem, Cloneable {

    // Not a primary-constructor property, so data-class equals, hashCode and copy() ignore it and
    // writeToParcel does not write it. An item rebuilt from a Parcel starts unselected, and active
    // starts as true.
    var selected: Boolean = false

    @Transient
    var isShimmer: Boolean = false

    var active: Boolean = true

    // Reads values in exactly the order writeToParcel writes them, so any change to one must be
    // mirrored in the other. Enums come back from their ordinal, and getOrNull yields null for an
    // out-of-range index. Each list field always receives the freshly created list object, even if
    // null was written.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable<DeliveryCategoryIcon>(DeliveryCategoryIcon::class.java.classLoader),
        source.readParcelable<DeliveryCategoryIcon>(DeliveryCategoryIcon::class.java.classLoader),
        source.readParcelable<DeliveryCategoryIcon>(DeliveryCategoryIcon::class.java.classLoader),
        source.readParcelable<DeliveryCategoryIcon>(DeliveryCategoryIcon::class.java.classLoader),
        ParcelUtils.readBool(source),
        DeliveryCategoryOptionRequirement.values().getOrNull(source.readInt()),
        ParcelUtils.readBool(source),
        source.readString(),
        source.readParcelable<ScheduleConfig>(ScheduleConfig::class.java.classLoader),
        DeliveryCategoryOptionRequirement.values().getOrNull(source.readInt()),
        source.readLong(),
        mutableListOf<TimeWindow>().apply {
            source.readList(this, TimeWindow::class.java.classLoader)
        },
        source.readString(),
        mutableListOf<WaitingTimeItem>().apply {
            source.readList(this, WaitingTimeItem::class.java.classLoader)
        }
    )

    // Shallow Object.clone: icons, schedule config and lists are shared with the original, but
    // selected, active and isShimmer are copied, which copy() would not do.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    // A null key leaves the current selection untouched. Otherwise the item is selected only on an
    // exact key match, e.g. items "a" and "b" with selectedKey "b" leave only "b" selected.
    // Returns this so calls can be chained inside a map.
    fun updateSelected(selectedKey: String?): DeliveryCategoriesItem {
        if (selectedKey != null) {
            selected = key == selectedKey
        }
        return this
    }

    fun updateSelected(
        selected: Boolean = true,
    ): DeliveryCategoriesItem {
        this.selected = selected
        return this
    }

    // Selected wins over active, and active over disabled. An empty string comes back when the
    // chosen icon or its icon value is null.
    val deliveryCategoryIcon: String
        get() {
            val icon = when {
                selected -> selectedIcon
                active -> defaultIcon
                else -> disabledIcon
            }
            return icon?.icon.orEmpty()
        }

    val deliveryCategoryNormalIconItem: String
        get() = defaultIcon?.icon.orEmpty()

    val deliveryCategoryDisableIconItem: String
        get() = disabledIcon?.icon.orEmpty()

    val deliveryCategorySelectedIconItem: String
        get() = selectedIcon?.icon.orEmpty()

    // Derived from key through the companion lookup, not from markerIcon.
    val deliveryCategoryMarker: Int
        get() = getDeliveryCategoryMarker(key)

    // Identity is the key alone, so two items with null keys count as the same item.
    override fun areItemsTheSame(o: DiffItem): Boolean {
        return when (o) {
            is DeliveryCategoriesItem -> key == o.key
            else -> false
        }
    }

    // Data-class equality skips selected, so it is compared separately to make a selection change
    // show up as a content change.
    override fun areContentsTheSame(o: DiffItem): Boolean {
        return when (o) {
            is DeliveryCategoriesItem -> this == o && selected == o.selected
            else -> this == o
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(key)
        dest.writeParcelable(defaultIcon, 0)
        dest.writeParcelable(selectedIcon, 0)
        dest.writeParcelable(disabledIcon, 0)
        dest.writeParcelable(markerIcon, 0)
        ParcelUtils.writeBool(dest, insuranceActive)
        // A null requirement is stored as DISABLED, so it reads back as DISABLED rather than null.
        // The stored ordinal depends on the enum's declaration order.
        dest.writeInt((loadAssistanceRequirementType ?: DeliveryCategoryOptionRequirement.DISABLED).ordinal)
        ParcelUtils.writeBool(dest, loadAssistanceActive)
        dest.writeString(loadAssistanceTitle)
        dest.writeParcelable(scheduleConfig, 0)
        dest.writeInt((schedulingRequirementType ?: DeliveryCategoryOptionRequirement.DISABLED).ordinal)
        dest.writeLong(schedulingTimeInterval)
        dest.writeList(schedulingTimeWindow)
        dest.writeString(waitingTimeTitle)
        dest.writeList(waitingTimes)
    }

    // Falls back to the given text only when waitingTimeTitle is null; an empty title is returned
    // as is.
    fun waitingTimeHintOrDefault(default: String): String {
        return waitingTimeTitle ?: default
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryCategoriesItem> = object : Parcelable.Creator<DeliveryCategoriesItem> {
            override fun createFromParcel(source: Parcel): DeliveryCategoriesItem {
                return DeliveryCategoriesItem(source)
            }

            override fun newArray(size: Int): Array<DeliveryCategoriesItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null or unknown key falls back to the bike marker, the same one BikeWithoutBox uses.
         * Bike maps to the box marker.
         */
        fun getDeliveryCategoryMarker(categoryKey: String?): Int = when (categoryKey) {
            TallanoServiceType.BikeWithoutBox.deliveryCategoryKey -> Drawable2.box_ic_marker_bike
            TallanoServiceType.Bike.deliveryCategoryKey -> Drawable2.box_ic_marker_box
            TallanoServiceType.Van.deliveryCategoryKey -> Drawable2.box_ic_marker_light_truck
            TallanoServiceType.VanHeavy.deliveryCategoryKey -> Drawable2.box_ic_marker_heavy_truck
            else -> Drawable2.box_ic_marker_bike
        }
    }
}
