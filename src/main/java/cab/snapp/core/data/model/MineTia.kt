/*
 * Holds a set of ride option values (service price, name, a hurry flag, option items, an extra
 * destination, and select, boolean and dialog option maps) and passes them between Android
 * components as a Parcelable. MineTiaDeserializer fills it from JSON, and the getters below read
 * the maps by fixed keys. writeToParcel and CREATOR must agree field by field on one order of
 * reads and writes. Any new field has to be added to both, at the same position, or every later
 * field is read from the wrong bytes.
 */
package cab.snapp.core.data.model

import android.os.Parcel
import android.os.Parcelable
import cab.tallano.core.data.model.ConfigOptionItem
import cab.tallano.core.data.model.ExtraDestinationOptionItem
import cab.tallano.core.data.model.FormattedAddress
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import com.google.gson.annotations.JsonAdapter

/**
 * Gson builds this class only through MineTiaDeserializer, which accepts either a bare widget
 * array or an object that holds one.
 */
@JsonAdapter(MineTiaDeserializer::class)
data class MineTia(
    var servicePrice: Double = 0.0,
    var name: String = "",
    var hurryFlag: String? = null,
    private var optionItems: List<ConfigOptionItem>? = null,
    var extraDestination: ExtraDestinationOptionItem? = null,
    var selectOptions: Map<String, String> = mutableMapOf(),
    var booleanOptions: Map<String, Boolean> = mutableMapOf(),
    var dialogOptions: Map<String, List<OptionItem>> = mutableMapOf()
) : Parcelable {

    /**
     * Empties the options but leaves servicePrice as it is. optionItems becomes an empty list, not
     * null, so a later writeToParcel writes presence 1 followed by size 0.
     */
    fun clear() {
        name = ""
        extraDestination = null
        hurryFlag = null
        optionItems = emptyList()
        selectOptions = mapOf()
        booleanOptions = mapOf()
        dialogOptions = mapOf()
    }

    /**
     * The extra destination text comes first, then each option item's text in list order. For
     * example, extra text "B" with items "X" and "Y" gives ["B", "X", "Y"], and with both null the
     * list is empty.
     */
    fun getActiveOptionsString(): List<String> {
        val result = mutableListOf<String>()
        extraDestination?.text?.let {
            result.add(it)
        }
        optionItems?.let {
            result.addAll(it.map { item -> item.text })
        }
        return result
    }

    val extraDestinationAddress: FormattedAddress?
        get() = extraDestination?.value

    /**
     * A missing round_trip key counts as false.
     */
    val isRoundTrip: Boolean
        get() = booleanOptions[ROUND_TRIP_KEY] ?: false

    /**
     * Only checks that a waiting key exists, so any value, even an empty string, counts.
     */
    fun hasWaiting(): Boolean {
        return selectOptions[WAITING_KEY] != null
    }

    /**
     * Any non-null flag, including an empty string, counts as being in a hurry.
     */
    val isInHurry: Boolean
        get() = hurryFlag != null

    companion object {
        private const val ROUND_TRIP_KEY = "round_trip"
        private const val WAITING_KEY = "waiting"

        @JvmField
        val CREATOR: Parcelable.Creator<MineTia> = object : Parcelable.Creator<MineTia> {
            override fun createFromParcel(source: Parcel): MineTia {
                // Reads the fields in exactly the order writeToParcel writes them. Each nullable
                // part comes after a 0/1 presence int, and each list or map comes after its size.
                return MineTia(
                    source.readDouble(),
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val arrSize =
                            source.readInt()
                        ArrayList<ConfigOptionItem>(arrSize).apply {
                            repeat(arrSize) {
                                add(
                                    ConfigOptionItem.CREATOR.createFromParcel(source)
                                )
                            }
                        }
                    },
                    if (source.readInt() == 0) null else
                        ExtraDestinationOptionItem.CREATOR.createFromParcel(source),
                    mutableMapOf<String, String>().apply {
                        // Each map is rebuilt by reading its entry count, then that many key/value
                        // pairs. A written {"waiting":"5"} arrives as 1, "waiting", "5".
                        repeat(source.readInt()) {
                            put(source.readString()!!, source.readString()!!)
                        }
                    },
                    mutableMapOf<String, Boolean>().apply {
                        // Booleans travel as ints, and any nonzero int reads back as true.
                        repeat(source.readInt()) {
                            put(
                                source.readString()!!,
                                source.readInt() != 0
                            )
                        }
                    },
                    mutableMapOf<String, List<OptionItem>>().apply {
                        repeat(source.readInt()) {
                            put(
                                source.readString()!!,
                                mutableListOf<OptionItem>().apply {
                                    repeat(source.readInt()) {
                                        add(
                                            OptionItem.CREATOR.createFromParcel(
                                                source
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<MineTia?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeDouble(servicePrice)
        dest.writeString(name)
        dest.writeString(hurryFlag)
        // A null list is written as a single 0, while an empty list is written as 1 and then size
        // 0. This lets CREATOR give back null and empty as they were.
        dest.writeInt(if (optionItems == null) 0 else 1)
        optionItems?.let {
            dest.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (extraDestination == null) 0 else 1)
        extraDestination?.writeToParcel(dest, flags)
        dest.writeInt(selectOptions.size)
        selectOptions.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(booleanOptions.size)
        booleanOptions.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeInt(if (value) 1 else 0)
        }
        dest.writeInt(dialogOptions.size)
        // Each dialog entry writes its key, its item count, and then each OptionItem, which
        // matches the nested repeat in CREATOR.
        dialogOptions.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeInt(value.size)
            value.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
    }
}
