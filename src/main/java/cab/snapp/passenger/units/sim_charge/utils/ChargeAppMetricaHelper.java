/*
 * Sends analytics events for the charge page and the payment invoice page through the
 * ReportManagerHelper singleton. Each public method builds a JSON object with
 * AppMetricaReportHelper.Builder and sends it with sendNestedEventViaAppmetrica under one shared
 * module name. Charge page events use the key "ChargePage" and invoice events use the key
 * "Invoice". The selected-charge method sends four events in a row, and the payment method report
 * chooses one of four private invoice events from two flags. The class holds no state besides the
 * constant, so its methods can be called in any order.
 */
package cab.snapp.passenger.units.sim_charge.utils;

import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import org.json.JSONObject;

public class ChargeAppMetricaHelper {

    /**
     * Passed as the first argument of every send in this class, so changing it moves every charge
     * and invoice event to a different module.
     */
    private static final String AP_EVENT_MODULE_NAME = "ChargeV2";

    /**
     * Sends the fixed key/value pair "ChargePage" to "Show"; the other charge page tap methods
     * follow the same pattern with a different value.
     */
    public static void reportChargeUnitShowToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "Show").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    public static void reportChargeUnitTapOnImmediatePurchaseToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnImmediatePurchase").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    public static void reportChargeUnitTapOnHistoryToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnHistory").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    public static void reportChargeUnitSelectRecentlyPhoneNumberToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnRecentlyAndSelect").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    /**
     * Sends four separate events in a fixed order: operator name, product type status, amount,
     * then whether the number came from the profile. Each arguments string goes into addKeyValue
     * as given, and each event is passed through addOuterKeyToCurrentAsValue("ChargePage") before
     * build.
     */
    public static void reportChargeUnitSelectedChargeDataToAppMetrica(String networkName, String status,
                                                                      String amount, boolean isTallanoProfilePhoneNumber) {
        JSONObject tapOnContinueOperatorsPageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnContinueOperators", networkName).addOuterKeyToCurrentAsValue("ChargePage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, tapOnContinueOperatorsPageJsonObject);

        JSONObject tapOnContinueProductTypeJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnContinueProductType", status).addOuterKeyToCurrentAsValue("ChargePage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, tapOnContinueProductTypeJsonObject);

        JSONObject tapOnContinueAmountJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnContinueAmount", amount).addOuterKeyToCurrentAsValue("ChargePage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, tapOnContinueAmountJsonObject);

        // For example, true reports "ProfilePhoneNumber" and false reports "EnterNewNumber".
        String flag = isTallanoProfilePhoneNumber ? "ProfilePhoneNumber" : "EnterNewNumber";
        JSONObject tapOnContinueObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnContinue", flag).addOuterKeyToCurrentAsValue("ChargePage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, tapOnContinueObject);
    }

    public static void reportChargeUnitTapOnBackToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnback").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    //Payment
    public static void reportChargePaymentUnitShowToAppMetrica() {
        // Invoice page events share the "Invoice" key and differ only in the value string.
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "Show").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    public static void reportChargePaymentUnitTapOnApRetryButtonToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnRetryButton").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    public static void reportChargePaymentUnitTapOnApActivationButtonToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnActivationButton").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    public static void reportChargePaymentUnitTapOnBackToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnback").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    /**
     * Sends exactly one event. Immediate with wallet sends "TapOnConfirmPayAPWalletByImmediate",
     * immediate without wallet sends "TapOnConfirmPayByImmediate", wallet alone sends
     * "TapOnConfirmPayAPWallet", and neither flag sends "TapOnConfirmPayIPG".
     */
    public static void reportPaymentMethodToAppMetrica(boolean isApWallet, boolean isImmediate) {
        if (isImmediate) {
            if (isApWallet) {
                reportChargePaymentUnitTapOnConfirmPayApWalletByImmediateToAppMetrica();
            } else {
                reportChargePaymentUnitTapOnConfirmPayByImmediateToAppMetrica();
            }
        } else {
            if (isApWallet) {
                reportChargePaymentUnitTapOnConfirmPayApWalletToAppMetrica();
            } else {
                reportChargePaymentUnitTapOnConfirmPayIPGToAppMetrica();
            }
        }
    }

    /**
     * Private, like the three methods below it, so callers reach it only through
     * reportPaymentMethodToAppMetrica.
     */
    private static void reportChargePaymentUnitTapOnConfirmPayIPGToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnConfirmPayIPG").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    private static void reportChargePaymentUnitTapOnConfirmPayApWalletToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnConfirmPayAPWallet").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    private static void reportChargePaymentUnitTapOnConfirmPayByImmediateToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnConfirmPayByImmediate").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

    private static void reportChargePaymentUnitTapOnConfirmPayApWalletByImmediateToAppMetrica() {
        JSONObject showChargePageJsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnConfirmPayAPWalletByImmediate").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(AP_EVENT_MODULE_NAME, showChargePageJsonObject);
    }

}
