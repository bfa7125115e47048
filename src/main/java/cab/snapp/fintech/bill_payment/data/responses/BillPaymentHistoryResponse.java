package cab.snapp.fintech.bill_payment.data.responses;

import cab.snapp.passenger.data.models.bill_payment.BillPaymentHistory;
import cab.snapp.snappnetwork.model.SnappNetworkResponseModel;

import java.util.List;

public class BillPaymentHistoryResponse extends SnappNetworkResponseModel {
    private List<BillPaymentHistory> payments;

    public List<BillPaymentHistory> getPayments() {
        return payments;
    }

    public void setPayments(List<BillPaymentHistory> payments) {
        this.payments = payments;
    }
}
