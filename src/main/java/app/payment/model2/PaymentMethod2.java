package app.payment.model2;

import cab.tallano.fintech.payment_manager.models.Gateway;

public interface PaymentMethod2 {

    /**
     * Gives access to the same constants through the single nested instance.
     */
    PaymentMethodConstants Companion = PaymentMethodConstants.instance;

    String getTitle();
    Gateway getType();
    Long getCredit();

    boolean isEnabled();

    /**
     * These ids repeat the ones in PaymentMethodConstants, so keep both sets in step. The ids skip
     * 1, 3 and 4.
     */
    int CASH = 0; // Id of cash payment method.
    int TALLANO_WALLET = 2; // Id of Snappwallet payment method.
    int AP_WALLET = 5;
    int CORPORATE_WALLET = 6;
    int CREDIT_WALLET = 7;
    int DIRECT_DEBIT = 8;


     final class PaymentMethodConstants{
         private PaymentMethodConstants(){

         }

        public static final PaymentMethodConstants instance = new PaymentMethodConstants();


        public static final int CASH = 0; // Id of cash payment method.
        public static final int TALLANO_WALLET = 2; // Id of Snappwallet payment method.
        public static final int AP_WALLET = 5;
        public static final int CORPORATE_WALLET = 6;
        public static final int CREDIT_WALLET = 7;
        public static final int DIRECT_DEBIT = 8;

     }
}
