package app.promotion

import cab.tallano.core.data.model.responses.CompoundVoucherDto

/**
 * Model for compound vouchers.
 *
 * @property compoundDetailsLazy Compound details of the voucher stored as a lazy object.
 */
public class CompoundVoucher(dto: CompoundVoucherDto) : VoucherItem(dto) {

    private val compoundDetailsLazy: Lazy<List<CompoundState>?> =
        lazy { dto.compoundDetails?.map { detail -> CompoundState(detail) } }

    /**
     * Returns the 1-based position of the last active step, or 1 when details are null or none is
     * active. For example, flags [true, true, false] give 2.
     */
    public fun currentStep(): Int {
        return ((getCompoundDetails()?.indexOfLast { it.isActive } ?: 0)
            .takeIf { it != -1 } ?: 0)
            .plus(1)
    }

    /** Compound details of the voucher. */
    public fun getCompoundDetails(): List<CompoundState>? {
        return compoundDetailsLazy.value
    }

    public fun subtitleList(): List<String> {
        return getCompoundDetails()?.map { it.title.orEmpty() }.orEmpty()
    }

    public fun titleList(): List<String> {
        // Gives one label per step, "1" to "n". Null details give ["1"], and an empty list gives
        // none.
        val size = getCompoundDetails()?.size ?: 1
        return (1..size).map { it.toString() }
    }
}
