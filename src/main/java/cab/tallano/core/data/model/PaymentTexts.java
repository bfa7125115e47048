/*
 * Carries five payment-related texts from the config. Each is a private String with a plain getter
 * and no setter, so only direct field writes fill them. A text the config leaves out stays null,
 * and its getter returns that null unchanged.
 */
package cab.tallano.core.data.model;

/**
 * The payment methods' titles and messages that the config sends.
 */
public class PaymentTexts {

    private String apWalletTitle;

    private String appWalletRegistrationContent;

    private String onlinePaymentTitle;

    private String directDebitTitle;

    private String ixroZoTitle;

    public String getApWalletTitle() {
        return apWalletTitle;
    }

    public String getAppWalletRegistrationContent() {
        return appWalletRegistrationContent;
    }

    public String getOnlinePaymentTitle() {
        return onlinePaymentTitle;
    }

    public String getDirectDebitTitle() {
        return directDebitTitle;
    }

    public String getIxroZoTitle() {
        return ixroZoTitle;
    }
}
