/*
 * Carries three passenger counts, an Int title and two change flags through a Parcel. The data is
 * read by position, so createFromParcel must read the fields in the same order that writeToParcel
 * writes them.
 */
package com.fenmetor.flight_module.units.flight.book.payment.timepricechange

import android.os.Parcel
import android.os.Parcelable

data class BookChangesDialogEntity (
    val adultCount: Int = 0,
    val childCount: Int = 0,
    val infantCount: Int = 0,
    val title: Int = 0,
    val isTimeChanged: Boolean = false,
    val isPriceChanged: Boolean = false) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adultCount)
        parcel.writeInt(childCount)
        parcel.writeInt(infantCount)
        parcel.writeInt(title)
        // Parcel has no boolean write here, so each flag goes out as 1 or 0 and is read back as
        // true for any nonzero value.
        parcel.writeInt(if (isTimeChanged) 1 else 0)
        parcel.writeInt(if (isPriceChanged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<BookChangesDialogEntity> {
        override fun createFromParcel(parcel: Parcel): BookChangesDialogEntity {
            return BookChangesDialogEntity(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BookChangesDialogEntity?> {
            return arrayOfNulls(size)
        }
    }
}
