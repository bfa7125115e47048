/*
 * Describes one experiment parsed from JSON (name, version and seeds) and flattens it into a
 * Parcel for Android. writeToParcel emits the name, the version, the seed count and then each seed
 * in turn. ExperimentCreator reads the same fields in exactly that order and uses the count to
 * know how many Seed records follow.
 */
package com.valdetia.passenger.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Experiment(
    @SerializedName("name")
    var name: String,
    @SerializedName("version")
    var version: Int = 0,
    @SerializedName("seeds")
    var seeds: List<Seed> = listOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeInt(version)
            // The count goes in before the seeds so the reader knows where they end. With two
            // seeds, the parcel holds name, version, 2, seed, seed.
            writeInt(seeds.size)
            seeds.forEach { it.writeToParcel(dest, flags) }
        }
    }

    private class ExperimentCreator : Parcelable.Creator<Experiment> {
        override fun createFromParcel(source: Parcel): Experiment {
            // The !! throws if the parcel holds a null name at this position.
            val name = source.readString()!!
            val version = source.readInt()
            val seedsCount = source.readInt()
            val seeds: MutableList<Seed> = ArrayList(seedsCount)
            (1..seedsCount).forEach {
                seeds.add(Seed.CREATOR.createFromParcel(source))
            }

            return Experiment(
                name,
                version,
                seeds
            )
        }

        override fun newArray(size: Int): Array<Experiment?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Experiment> = ExperimentCreator()
        const val WAITING_FRAGMENT = "waiting"
        const val ONGOING_FRAGMENT = "ongoing"
        const val WAITING_STATUS = "waitingStatus"
    }
}
