/*
 * Response wrapper that holds the list of past bill payments returned by the server.
 */
package cab.snapp.fintech.bill_payment.data.responses;

import cab.tallano.passenger.data.models.bill_payment.BillPaymentHistory;
import app.error.model.BaseResponse;

import java.util.List;

public class BillPaymentHistoryResponse extends BaseResponse {
    /**
     * Has no SerializedName, so Gson matches it to the JSON key "payments" by its field name; the
     * list stays null if that key is absent.
     */
    private List<BillPaymentHistory> payments;

    public List<BillPaymentHistory> getPayments() {
        return payments;
    }

    public void setPayments(List<BillPaymentHistory> payments) {
        this.payments = payments;
    }
}
