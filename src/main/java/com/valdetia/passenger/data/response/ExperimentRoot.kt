/*
 * Top-level experiment response holding an optional enable switch and optional ExperimentData.
 * Both are parcelled behind presence flags so that nulls survive the round trip.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExperimentRoot(
    @SerializedName("enable")
    var enable: Boolean?,
    @SerializedName("data")
    val data: ExperimentData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A non-null enable takes two ints, the flag and then the value, while null takes only 0.
        // So false is written as 1, 0 and null as 0.
        enable?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }

        data?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    private class ExperimentRootCreator : Parcelable.Creator<ExperimentRoot> {
        override fun createFromParcel(source: Parcel): ExperimentRoot {
            // Kotlin evaluates these arguments left to right, so the enable ints are consumed
            // before the data flag, matching the write order.
            return ExperimentRoot(
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() != 0) ExperimentData.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<ExperimentRoot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperimentRoot> = ExperimentRootCreator()
    }
}
