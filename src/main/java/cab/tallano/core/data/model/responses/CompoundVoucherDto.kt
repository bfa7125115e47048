package cab.tallano.core.data.model.responses

import cab.tallano.core.data.model.CompoundStateDto
import cab.tallano.core.data.model.VoucherKt
import com.google.gson.annotations.SerializedName

/** A compound voucher of the voucher centre: its steps, the active ones done. */
class CompoundVoucherDto : BaseVoucherItemDto(VoucherKt.COMPOUND_VOUCHER_TYPE) {
    @SerializedName("compound_details")
    val compoundDetails: List<CompoundStateDto>? = null
}
