package cab.tallano.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;
import cab.snapp.passenger.data.models.internet.PackagePayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the passenger's internet package payments, newest first.
 */
public class InternetPackageHistoryResponse extends BaseResponse {
    @SerializedName("payments")
    private List<PackagePayment> payments;

    public List<PackagePayment> getPayments() {
        return payments;
    }
}
