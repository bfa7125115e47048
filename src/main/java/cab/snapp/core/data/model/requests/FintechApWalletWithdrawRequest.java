/*
 * Extends BaseRequest with an invoice id and a user mobile number, both fixed by the constructor
 * since there are no setters. Gson writes them as invoiceId and userMobileNumber.
 */
package cab.snapp.core.data.model.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class FintechApWalletWithdrawRequest extends BaseRequest {

    @SerializedName("invoiceId")
    private String invoiceId;
    @SerializedName("userMobileNumber")
    private String userMobileNumber;

    public FintechApWalletWithdrawRequest(String invoiceID, String phoneNumber) {
        invoiceId = invoiceID;
        userMobileNumber = phoneNumber;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getUserMobileNumber(){return userMobileNumber;}
}
