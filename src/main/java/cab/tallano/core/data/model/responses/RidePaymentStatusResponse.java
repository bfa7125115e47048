package cab.tallano.core.data.model.responses;

import app.error.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The ride's payment state as the server reports it: the status (1 paid; the app itself keeps -1
 * for a failed and -2 for a pending request), its text, and for a paid ride the payment's kind, type,
 * title and icon.
 */
public class RidePaymentStatusResponse extends BaseResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("text")
    private String text;
    @SerializedName("payment_status")
    private Integer paymentStatus;
    @SerializedName("payment_type")
    private Integer paymentType;
    @SerializedName("payment_title")
    private String paymentTitle;
    @SerializedName("icon")
    private String icon;

    public RidePaymentStatusResponse(int status, String text) {
        this.status = status;
        this.text = text;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public String getIcon() {
        return icon;
    }
}
