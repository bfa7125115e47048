/*
 * Sends charge-page and invoice interaction events to AppMetrica through ReportManagerHelper, each
 * one under the event name "ChargeV2". Each static method builds a JSONObject with
 * AppMetricaReportHelper.Builder, pairing a page key ("ChargePage" or "Invoice") with an action
 * string, either directly or through addOuterKeyToCurrentAsValue, then passes it to
 * sendNestedEventViaAppmetrica. The methods share no state and can be called in any order. Every
 * call sends one event, except the selected-charge report, which sends four.
 */
package cab.snapp.passenger.helpers;

import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import org.json.JSONObject;

/**
 * Holds static reporting methods, so nothing here needs an instance.
 */
public final class ChargeAppMetricaHelper {

    /**
     * Fired when the charge page is shown. The "ChargePage" key gets "Show", the same key the
     * simpler charge-page reports below reuse with other action values.
     */
    public static void reportChargeUnitShowToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "Show")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    public static void reportChargeUnitTapOnImmediatePurchaseToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnImmediatePurchase")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    public static void reportChargeUnitTapOnHistoryToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnHistory")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    public static void reportChargeUnitSelectRecentlyPhoneNumberToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnRecentlyAndSelect")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    /**
     * Reports the chosen charge as four separate events, sent in this order: operator, product
     * type, amount, and whether the profile number was used. Each builds its own JSON under a
     * distinct TapOnContinue key and passes it through addOuterKeyToCurrentAsValue with
     * "ChargePage" before sending.
     */
    public static void reportChargeUnitSelectedChargeDataToAppMetrica(String operator, String productType, String amount, boolean isSelectedProfilePhoneNumber) {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnContinueOperators", operator)
                .addOuterKeyToCurrentAsValue("ChargePage")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);

        final JSONObject jsonObject1 = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnContinueProductType", productType)
                .addOuterKeyToCurrentAsValue("ChargePage")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject1);

        final JSONObject jsonObject2 = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnContinueAmount", amount)
                .addOuterKeyToCurrentAsValue("ChargePage")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject2);

        // The boolean becomes a string here: true gives "ProfilePhoneNumber" and false gives
        // "EnterNewNumber". It is the one value of the four not passed in as a string.
        String reportState = isSelectedProfilePhoneNumber ? "ProfilePhoneNumber" : "EnterNewNumber";
        final JSONObject jsonObject3 = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnContinue", reportState)
                .addOuterKeyToCurrentAsValue("ChargePage")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject3);

    }

    /**
     * The action value is spelled "TapOnback" with a lower-case b, matching the invoice back
     * report. Anything matching on these strings has to use that exact case.
     */
    public static void reportChargeUnitTapOnBackToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnback")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    /**
     * Invoice reports from here on use the "Invoice" key in place of "ChargePage", still under the
     * "ChargeV2" event name.
     */
    public static void reportChargePaymentUnitShowToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "Show")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    public static void reportChargePaymentUnitTapOnApRetryButtonToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnRetryButton")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    public static void reportChargePaymentUnitTapOnApActivationButtonToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnActivationButton")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    public static void reportChargePaymentUnitTapOnBackToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Invoice", "TapOnback")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    /**
     * Picks one of four invoice action strings by testing isImmediate first and isAPWallet second,
     * and sends exactly one event. For example, isAPWallet true with isImmediate false reaches the
     * outer else branch and reports "TapOnConfirmPayAPWallet", while both false report
     * "TapOnConfirmPayIPG".
     */
    public static void reportPaymentMethodToAppMetrica(boolean isAPWallet, boolean isImmediate) {
        if (isImmediate) {
            if (isAPWallet) {
                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                        .addKeyValue("Invoice", "TapOnConfirmPayAPWalletByImmediate")
                        .build();
                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
            } else {
                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                        .addKeyValue("Invoice", "TapOnConfirmPayByImmediate")
                        .build();
                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
            }
        } else {
            if (isAPWallet) {
                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                        .addKeyValue("Invoice", "TapOnConfirmPayAPWallet")
                        .build();
                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
            } else {
                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                        .addKeyValue("Invoice", "TapOnConfirmPayIPG")
                        .build();
                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
            }
        }

    }
}
