/*
 * Wraps the optional list of experiments from JSON and parcels it behind a leading presence flag,
 * so a null list and an empty list come back distinct. The creator reads the flag, then the size,
 * then rebuilds each Experiment through Experiment.CREATOR in the order they were written.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExperimentData(
    @SerializedName("experiments")
    val experiments: ArrayList<Experiment>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Two experiments give 1, 2 and two experiment records, an empty list gives 1, 0, and null
        // gives only 0.
        experiments?.let { experiments ->
            dest.writeInt(1)
            dest.writeInt(experiments.size)
            experiments.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    private class ExperimentDataCreator : Parcelable.Creator<ExperimentData> {
        override fun createFromParcel(source: Parcel): ExperimentData {
            var experiments: ArrayList<Experiment>? = null

            // Zero means the list was null, so no size follows it.
            if (source.readInt() != 0) {
                val experimentsSize = source.readInt()
                val list = ArrayList<Experiment>(experimentsSize)
                (1..experimentsSize).forEach {
                    list.add(Experiment.CREATOR.createFromParcel(source))
                }
                experiments = list
            }

            return ExperimentData(
                experiments
            )
        }

        override fun newArray(size: Int): Array<ExperimentData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperimentData> = ExperimentDataCreator()
    }
}
