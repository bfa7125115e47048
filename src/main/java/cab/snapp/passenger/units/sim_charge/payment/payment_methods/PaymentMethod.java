/*
 * Common contract for payment methods: pay starts a payment, and its outcome comes back through
 * Callback's success or error method.
 */
package cab.snapp.passenger.units.sim_charge.payment.payment_methods;

import android.content.Context;

public interface PaymentMethod {

    void pay(Context fragmentContext, String phoneNumber, long depositAmount, String description);

    interface Callback {
        void onPaymentSuccessful(String message, String dynamicMessage, String authCode, long amount);

        void onPaymentError(String errorMessage);
    }
}
