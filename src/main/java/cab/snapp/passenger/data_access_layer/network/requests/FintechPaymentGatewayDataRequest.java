/*
 * Carries an invoice id and a gateway type to request payment gateway data, and Gson writes both
 * under their annotated keys.
 */
package cab.snapp.passenger.data_access_layer.network.requests;

import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class FintechPaymentGatewayDataRequest extends BaseRequest {

    @SerializedName("invoiceId")
    private String invoiceId;
    @SerializedName("gatewayType")
    private PaymentGatewayType gatewayType;

    /**
     * Neither argument is checked, so a null is stored exactly as it is given.
     */
    public FintechPaymentGatewayDataRequest(String invoiceId,PaymentGatewayType gatewayType ) {
        this.invoiceId = invoiceId;
        this.gatewayType = gatewayType;
    }

    public PaymentGatewayType getGatewayType() {
        return gatewayType;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

}
