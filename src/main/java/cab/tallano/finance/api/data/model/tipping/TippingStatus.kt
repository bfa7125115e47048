/*
 * Models a ride's tipping state as a closed set of singleton states plus Paid, the only one
 * carrying a value, the tip amount. Each singleton writes one placeholder int, and its creator
 * reads and discards that int, then returns the same instance. Which state comes back is therefore
 * decided by the CREATOR used, not by the int. Paid instead writes and reads its amount as a
 * single long.
 */
package cab.tallano.finance.api.data.model.tipping

import android.os.Parcel
import android.os.Parcelable

sealed class TippingStatus : Parcelable {

    /**
     * Fallback state; the mapping from TipsStatusInfo in TippingStatusKt never produces it.
     */
    object Unknown : TippingStatus() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Unknown> {

            // This read must stay paired with the int writeToParcel writes, or later reads from
            // the same parcel would start at the wrong offset.
            override fun createFromParcel(source: Parcel): Unknown {
                source.readInt()
                return Unknown
            }
            override fun newArray(size: Int) = arrayOfNulls<Unknown?>(size)
        }

        override fun describeContents() = 0
        /**
         * The value 1 only gives the parcel a body and is never checked on read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Mapped from NOT_EXIST on an eligible ride; isEligibleToTip accepts it.
     */
    object Eligible : TippingStatus() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Eligible> {

            override fun createFromParcel(source: Parcel): Eligible {
                source.readInt()
                return Eligible
            }
            override fun newArray(size: Int) = arrayOfNulls<Eligible?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    /**
     * Mapped from PENDING on an eligible ride and counted as eligible to tip.
     */
    object IpgEligible : TippingStatus() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IpgEligible> {

            override fun createFromParcel(source: Parcel): IpgEligible {
                source.readInt()
                return IpgEligible
            }
            override fun newArray(size: Int) = arrayOfNulls<IpgEligible?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    /**
     * PENDING on a ride that is not eligible; isEligibleToTip rejects it.
     */
    object IpgNotEligible : TippingStatus() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IpgNotEligible> {

            override fun createFromParcel(source: Parcel): IpgNotEligible {
                source.readInt()
                return IpgNotEligible
            }
            override fun newArray(size: Int) = arrayOfNulls<IpgNotEligible?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object NotEligible : TippingStatus() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotEligible> {

            override fun createFromParcel(source: Parcel): NotEligible {
                source.readInt()
                return NotEligible
            }
            override fun newArray(size: Int) = arrayOfNulls<NotEligible?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    /**
     * FAILED on an eligible ride, so isEligibleToTip still accepts it.
     */
    object FailedEligible : TippingStatus() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FailedEligible> {

            override fun createFromParcel(source: Parcel): FailedEligible {
                source.readInt()
                return FailedEligible
            }
            override fun newArray(size: Int) = arrayOfNulls<FailedEligible?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    /**
     * FAILED on a ride that is not eligible.
     */
    object FailedNotEligible : TippingStatus() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FailedNotEligible> {

            override fun createFromParcel(source: Parcel): FailedNotEligible {
                source.readInt()
                return FailedNotEligible
            }
            override fun newArray(size: Int) = arrayOfNulls<FailedNotEligible?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    /**
     * Mapped from INSUFFICIENT_PAID whatever the eligibility flag, and still accepted by
     * isEligibleToTip.
     */
    object InsufficientPaid : TippingStatus() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InsufficientPaid> {
            override fun createFromParcel(source: Parcel): InsufficientPaid {
                source.readInt()
                return InsufficientPaid
            }
            override fun newArray(size: Int) = arrayOfNulls<InsufficientPaid?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    /**
     * Mapped from REVERTED whatever the eligibility flag; not counted as eligible.
     */
    object Reverted : TippingStatus() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reverted> {
            override fun createFromParcel(source: Parcel): Reverted {
                source.readInt()
                return Reverted
            }
            override fun newArray(size: Int) = arrayOfNulls<Reverted?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    /**
     * A class rather than an object because it holds the amount; instances compare by reference,
     * so code that checks for it uses is, as getTipsAmount does.
     */
    class Paid(val amount: Long) : TippingStatus() {

        /**
         * Placed in a companion so CREATOR becomes a static field on Paid, as the Parcelable
         * contract requires.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Paid> {
                override fun createFromParcel(source: Parcel) = Paid(source.readLong())
                override fun newArray(size: Int) = arrayOfNulls<Paid?>(size)
            }
        }

        override fun describeContents() = 0
        /**
         * Writes only the amount, so writing Paid(1500) and reading it back gives a new
         * Paid(1500).
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(amount)
        }
    }
}
