/*
 * Response wrapper that extends BaseResponse and nests the unseen-voucher flag and count under the
 * "voucher_center" key; the getter returns null when that key is absent.
 */
package cab.snapp.passenger.data_access_layer.network.responses.voucher_center;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class UnseenVouchersResponse extends BaseResponse {

    @SerializedName("voucher_center")
    private UnseenVouchersCountResponse vouchersCountResponse;

    public UnseenVouchersCountResponse getVouchersCountResponse() {
        return vouchersCountResponse;
    }
}
