/*
 * Carries two optional feature flags parsed from JSON and passes them between Android components
 * as a Parcelable. Each flag is written as a presence int, then, if present, its value as 1 or 0.
 * createFromParcel reads them back in the same order, so both sides must stay in step.
 */
package cab.tallano.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilingEntity(
    @SerializedName("delete_account")
    val deleteAccountFeatureFlag: Boolean?,
    @SerializedName("force_logout")
    val forceLogoutFeatureFlag: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Write deleteAccountFeatureFlag
            if (deleteAccountFeatureFlag == null) {
                // A lone 0 marks null, so null survives the round trip instead of becoming false.
                writeInt(0)
            } else {
                writeInt(1)
                // Example: true writes 1 then 1; false writes 1 then 0.
                writeInt(if (deleteAccountFeatureFlag) 1 else 0)
            }

            // Write forceLogoutFeatureFlag
            if (forceLogoutFeatureFlag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (forceLogoutFeatureFlag) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field the Parcelable contract requires.
     */
    companion object CREATOR : Parcelable.Creator<ProfilingEntity> {
        @Suppress("KDocMissingDocumentation")
        override fun createFromParcel(parcel: Parcel): ProfilingEntity = ProfilingEntity(
            parcel.run {
                // Read deleteAccountFeatureFlag
                val deleteAccountExist = readInt()
                if (deleteAccountExist == 0) {
                    null
                } else {
                    // Any nonzero value reads as true, which matches the 1 written for true.
                    readInt() != 0
                }
            },
            parcel.run {
                // Read forceLogoutFeatureFlag
                val forceLogoutExist = readInt()
                if (forceLogoutExist == 0) {
                    null
                } else {
                    readInt() != 0
                }
            }
        )

        @Suppress("KDocMissingDocumentation")
        override fun newArray(size: Int): Array<ProfilingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
