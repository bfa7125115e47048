package cab.snapp.core.data.data_managers.config.contract;

import cab.tallano.core.data.model.PaymentTexts;

/**
 * Read-only view of payment settings: which wallets are enabled, the display texts, and the
 * minimum payable amount, which is in rial.
 */
public interface PaymentConfig {

    /**
     * To check if tallanoPay method is enabled
     *
     * @return boolean
     */
    boolean isTallanoWalletEnabled();

    /**
     * To check if ApPay method is enabled
     *
     * @return boolean
     */
    boolean isApWalletEnabled();

    /**
     * Get Payment Texts
     *
     * @return PaymentTexts Object
     */
    PaymentTexts getPaymentTexts();

    /**
     * @return the minimum amount of credit that user have to pay.
     */
    long getMinimumAcceptableAmountToPayInRial();

    boolean isDirectDebitEnabled();

    boolean isDirectDebitRegistered();

    boolean getHasProSubscription();

    void changeProSubscriptionValue(boolean hasProSubscription);
}
