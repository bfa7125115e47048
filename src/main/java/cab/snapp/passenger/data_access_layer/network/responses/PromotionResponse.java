package cab.snapp.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;
import cab.snapp.passenger.data.models.PromotionInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the passenger's promotions (GET user/voucher?page=); an empty page ends the list.
 */
public class PromotionResponse extends BaseResponse {

    @SerializedName("vouchers")
    private List<PromotionInfo> promotionList;

    public List<PromotionInfo> getPromotionList() {
        return promotionList;
    }
}
