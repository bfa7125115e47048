/*
 * Holds the fields that every voucher kind shares, each filled from the JSON key named beside it.
 * A subclass fixes voucherType through the constructor and must supply Parcelable's methods.
 */
package cab.tallano.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A voucher of the voucher platform; [voucherType] is one of VoucherKt's type codes.
 */
abstract class Voucher(val voucherType: Int) : Parcelable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("extra_title")
    var extraTitle: String? = null

    @SerializedName("time_to_use")
    var timeToUse: String? = null

    /**
     * The service types the voucher applies to, as text here and as ids below; either list may be
     * null.
     */
    @SerializedName("supported_service_types")
    var supportedServiceTypes: List<String>? = null

    @SerializedName("supported_service_types_id")
    var supportedServiceTypesId: List<Int>? = null
}
