/*
 * Parses a driver's waited time, a list of waiting steps and the current timer step from JSON, and
 * carries them through an Android Parcel. Each nullable value is written as a 0/1 flag followed by
 * its data only when present. createFromParcel reads the values back in the same order.
 */
package cab.tallano.core.data.model.responses

import android.os.Parcel
import android.os.Parcelable
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DriverWaitingTimeResponse(
    @SerializedName("driver_waited") val driverWaitedTime: Int? = null,
    @SerializedName("steps") val waitingStep: List<WaitingStep>?,
    @SerializedName("timer_step") val timerStep: WaitingStep?
) : BaseResponse(), Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (driverWaitedTime == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(driverWaitedTime)
		}
		if (waitingStep == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count must precede the elements so the reader knows how many steps to read. For
			// example, two steps are written as 1, 2, step, step.
			parcel.writeInt(waitingStep.size)
			for (step in waitingStep) {
				step.writeToParcel(parcel, flags)
			}
		}
		if (timerStep == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			timerStep.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DriverWaitingTimeResponse> {
		override fun createFromParcel(parcel: Parcel): DriverWaitingTimeResponse {
			// A flag of 0 means no value was written, so the next int is not read.
			val driverWaitedTime = if (parcel.readInt() == 0) null else parcel.readInt()
			val waitingStep: ArrayList<WaitingStep>?
			if (parcel.readInt() == 0) {
				waitingStep = null
			} else {
				val size = parcel.readInt()
				// Sizing the list up front avoids regrowth while the loop below adds exactly size
				// elements.
				waitingStep = ArrayList(size)
				repeat(size) {
					waitingStep.add(WaitingStep.CREATOR.createFromParcel(parcel))
				}
			}
			val timerStep = if (parcel.readInt() != 0) WaitingStep.CREATOR.createFromParcel(parcel) else null
			return DriverWaitingTimeResponse(driverWaitedTime, waitingStep, timerStep)
		}

		override fun newArray(size: Int): Array<DriverWaitingTimeResponse?> {
			return arrayOfNulls(size)
		}
	}
}
