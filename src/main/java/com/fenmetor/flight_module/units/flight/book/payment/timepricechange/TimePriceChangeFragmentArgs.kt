/*
 * Carries the optional bookData navigation argument in and out of a Bundle under the key
 * "bookData", the same value as the fragment's BOOK_DATA_KEY. The storage method is chosen at
 * runtime by whether BookChangesDialogEntity implements Parcelable or Serializable. fromBundle
 * returns null when the key is missing.
 */
package com.fenmetor.flight_module.units.flight.book.payment.timepricechange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TimePriceChangeFragmentArgs(
    val bookData: BookChangesDialogEntity? = null

) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the type implements neither interface, nothing is stored, and fromBundle later sees
        // no key and yields null.
        if (Parcelable::class.java.isAssignableFrom(BookChangesDialogEntity::class.java)) {
            result.putParcelable("bookData", this.bookData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookChangesDialogEntity::class.java)) {
            result.putSerializable("bookData", this.bookData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimePriceChangeFragmentArgs {
            // The class loader is set before reading, so that the stored entity can be
            // unmarshalled into this module's class.
            bundle.setClassLoader(TimePriceChangeFragmentArgs::class.java.classLoader)
            val __bookData : BookChangesDialogEntity?
            if (bundle.containsKey("bookData")) {
                if (Parcelable::class.java.isAssignableFrom(BookChangesDialogEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(BookChangesDialogEntity::class.java)) {
                    __bookData = bundle.get("bookData") as BookChangesDialogEntity?
                } else {
                    // Reached only when the key is present but the type implements neither
                    // interface.
                    throw UnsupportedOperationException(BookChangesDialogEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bookData = null
            }
            return TimePriceChangeFragmentArgs(__bookData)
        }
    }
}
