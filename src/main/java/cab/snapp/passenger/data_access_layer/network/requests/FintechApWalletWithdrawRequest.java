/*
 * Holds the invoice id and the user's mobile number for a wallet withdrawal. Gson writes both
 * fields under their annotated keys, and they cannot change after construction because there are
 * no setters.
 */
package cab.snapp.passenger.data_access_layer.network.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class FintechApWalletWithdrawRequest extends BaseRequest {
    @SerializedName("invoiceId")
    private String invoiceId;
    @SerializedName("userMobileNumber")
    private String userMobileNumber;

    public FintechApWalletWithdrawRequest(String invoiceId, String userMobileNumber) {
        this.invoiceId = invoiceId;
        this.userMobileNumber = userMobileNumber;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }
}
