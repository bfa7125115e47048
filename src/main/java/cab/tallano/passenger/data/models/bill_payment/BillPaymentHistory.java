/*
 * Holds one bill payment record that Gson fills from JSON using the @SerializedName keys. No
 * constructor or setter sets the fields, so each field stays at its default (0 or null) when its
 * key is absent. The getters only hand these values on.
 */
package cab.tallano.passenger.data.models.bill_payment;

import cab.snapp.passenger.data_access_layer.network.responses.bill_payment.BillInfoResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Record of one bill payment as read by Gson: the bill it paid, its amount and its state. The
 * display* fields hold text that arrives ready to show.
 */
public class BillPaymentHistory {

    @SerializedName("id")
    private long id;
    @SerializedName("amount")
    private double amount;
    @SerializedName("invoiceCode")
    private String invoiceCode;
    @SerializedName("billInfo")
    private BillInfoResponse billInfo;
    /**
     * This PaymentStatus names only FAILED, so Gson leaves any other reported state as null, just
     * as it does for an absent key; test for FAILED rather than for null.
     */
    @SerializedName("paymentStatus")
    private PaymentStatus paymentStatus;
    @SerializedName("displayPaidDate")
    private String displayPaidDate;
    @SerializedName("displayPaymentStatus")
    private String displayPaymentStatus;
    @SerializedName("displayPaymentStatusDesc")
    private String displayPaymentStatusDesc;

    public long getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public BillInfoResponse getBillInfo() {
        return billInfo;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public String getDisplayPaidDate() {
        return displayPaidDate;
    }

    public String getDisplayPaymentStatus() {
        return displayPaymentStatus;
    }

    public String getDisplayPaymentStatusDesc() {
        return displayPaymentStatusDesc;
    }
}
