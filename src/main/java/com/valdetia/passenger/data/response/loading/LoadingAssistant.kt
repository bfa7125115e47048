/*
 * Bundles item templates, item services, order-level services, an instruction, messages and two
 * info objects from one Gson-parsed response, and parcels them for Android. The list read from
 * JSON key itemTemplates is stored in the property url. Nested objects are written inline through
 * their own writeToParcel and read back through their CREATORs. Each nested list or object is
 * preceded by a presence int, so writeToParcel and LoadingAssistantCreator must keep identical
 * order, or every later read shifts.
 */
package com.valdetia.passenger.data.response.loading

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoadingAssistant(
    @SerializedName("itemTemplates")
    var url: List<ItemTemplates>? = null,
    @SerializedName("itemServices")
    var itemServices: List<ItemServices>? = null,
    @SerializedName("orderLevelServices")
    var orderLevelServices: List<String>? = null,
    @SerializedName("instruction")
    var instruction: String? = "",
    @SerializedName("messages")
    var messages: List<String>? = null,
    @SerializedName("itemTemplatesInfo")
    var itemTemplatesInfo: ItemTemplatesInfo? = null,
    @SerializedName("itemServicesInfo")
    var itemServicesInfo: ItemServicesInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable object list is written as 0 for null, or as 1, then the size, then each
        // element inline. For example, two templates write 1, then 2, then both templates' fields,
        // so an empty list stays distinct from null.
        val itemTemplates = this.url
        if (itemTemplates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemTemplates.size)
            itemTemplates.forEach { it.writeToParcel(parcel, flags) }
        }
        val itemServices = this.itemServices
        if (itemServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemServices.size)
            itemServices.forEach { it.writeToParcel(parcel, flags) }
        }
        // Plain strings and string lists carry their own null encoding, so no flag is written
        // before them.
        parcel.writeStringList(orderLevelServices)
        parcel.writeString(instruction)
        parcel.writeStringList(messages)
        val itemTemplatesInfo = this.itemTemplatesInfo
        if (itemTemplatesInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemTemplatesInfo.writeToParcel(parcel, flags)
        }
        val itemServicesInfo = this.itemServicesInfo
        if (itemServicesInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemServicesInfo.writeToParcel(parcel, flags)
        }
    }

    private class LoadingAssistantCreator : Parcelable.Creator<LoadingAssistant> {
        override fun createFromParcel(source: Parcel): LoadingAssistant {
            // Mirrors the write side: a 0 flag yields null; otherwise size elements are read by
            // calling the element creator that many times in sequence.
            val ois = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = arrayListOf<ItemTemplates>()
                for (i in 0 until size) {
                    list.add(ItemTemplates.CREATOR.createFromParcel(source))
                }
                list
            }
            val iss = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = arrayListOf<ItemServices>()
                for (i in 0 until size) {
                    list.add(ItemServices.CREATOR.createFromParcel(source))
                }
                list
            }
            val ols = source.createStringArrayList()
            val inst = source.readString()
            val mss = source.createStringArrayList()
            // Each info object uses a single presence flag with no size, matching writeToParcel.
            val oii = if (source.readInt() == 0) {
                null
            } else {
                ItemTemplatesInfo.CREATOR.createFromParcel(source)
            }
            val isi = if (source.readInt() == 0) {
                null
            } else {
                ItemServicesInfo.CREATOR.createFromParcel(source)
            }
            // Arguments follow the primary constructor's order, so the templates list lands in
            // url.
            return LoadingAssistant(ois, iss, ols, inst, mss, oii, isi)
        }

        override fun newArray(size: Int): Array<LoadingAssistant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingAssistant> = LoadingAssistantCreator()
    }
}
