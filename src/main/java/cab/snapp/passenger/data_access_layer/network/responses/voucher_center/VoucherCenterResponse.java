/*
 * Voucher center list response extending BaseResponse with the category list and the voucher
 * items. Both lists come straight from JSON and are null, not empty, when their keys are missing,
 * so callers must check before iterating.
 */
package cab.snapp.passenger.data_access_layer.network.responses.voucher_center;

import app.error.model.BaseResponse;
import cab.tallano.core.data.model.responses.VoucherCategoryResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherCenterResponse extends BaseResponse {

    @SerializedName("categories")
    private List<VoucherCategoryResponse> categories;

    @SerializedName("items")
    private List<VoucherResponse> vouchersList;

    public List<VoucherCategoryResponse> getCategories() {
        return categories;
    }

    public List<VoucherResponse> getVouchersList() {
        return vouchersList;
    }
}
