package cab.tallano.passenger.data.models.charge;

import cab.tallano.passenger.data.models.internet.PaymentStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Record of one SIM charge payment as read by Gson: the number charged, its operator, the amount
 * and its state. The persian* and display* fields hold text that arrives ready to show.
 */
public class ChargeHistoryInfo {

    @SerializedName("id")
    private long id;
    @SerializedName("amount")
    private long amount;
    @SerializedName("invoiceCode")
    private String invoiceCode;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("operator")
    private SIMChargeOperator operator;
    @SerializedName("gatewayType")
    private PaymentGatewayType gatewayType;
    @SerializedName("paymentStatus")
    private PaymentStatus paymentStatus;
    @SerializedName("persianType")
    private String persianType;
    @SerializedName("persianPaidDate")
    private String persianPaidDate;
    @SerializedName("displayPaymentStatus")
    private String displayPaymentStatus;
    @SerializedName("displayPaymentStatusDesc")
    private String displayPaymentStatusDesc;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAmount() {
        return amount;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public SIMChargeOperator getOperator() {
        return operator;
    }

    public PaymentGatewayType getGatewayType() {
        return gatewayType;
    }

    public String getPersianType() {
        return persianType;
    }

    public String getPersianPaidDate() {
        return persianPaidDate;
    }

    public String getDisplayPaymentStatus() {
        return displayPaymentStatus;
    }

    public String getDisplayPaymentStatusDesc() {
        return displayPaymentStatusDesc;
    }

    /** A null paymentStatus (the key absent from the JSON) is not a success. */
    public boolean isSuccess() {
        return paymentStatus == PaymentStatus.SUCCESSFUL;
    }
}
