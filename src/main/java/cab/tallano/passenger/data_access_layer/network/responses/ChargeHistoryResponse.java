package cab.tallano.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;
import cab.tallano.passenger.data.models.charge.ChargeHistoryInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the passenger's SIM charge payments, newest first.
 */
public class ChargeHistoryResponse extends BaseResponse {
    @SerializedName("payments")
    private List<ChargeHistoryInfo> payments;

    public List<ChargeHistoryInfo> getPayments() {
        return payments;
    }
}
