package cab.snapp.passenger.data_access_layer.network.responses.voucher_center;

import cab.snapp.snappnetwork.model.SnappNetworkResponseModel;

import com.google.gson.annotations.SerializedName;

public class UnseenVouchersResponse extends SnappNetworkResponseModel {

    /**
     * Read from the nested "voucher_center" object; null when the response lacks it.
     */
    @SerializedName("voucher_center")
    private UnseenVouchersCountResponse vouchersCountResponse;

    public UnseenVouchersCountResponse getVouchersCountResponse() {
        return vouchersCountResponse;
    }
}
