/*
 * Builds and sends analytics events for the internet package purchase flow through AppMetrica.
 * Each event goes under the same top event name "InternetPackageV2", sent with
 * ReportManagerHelper's singleton. Every method is stateless: it builds a fresh
 * AppMetricaReportHelper.Builder and sends its payload at once, so callers need no call order.
 * Screen and invoice events are plain key/value pairs under "InternetFirstPage" or "Invoice". Tap,
 * filter and continue events also pass an outer key, "InternetFirstPage" or "SelectPackage",
 * through addOuterKeyToCurrentAsValue. Payment confirmations go through
 * reportPaymentMethodToAppMetrica, which picks one of four private senders.
 */
package cab.tallano.passenger.helpers

import cab.tallano.passenger.data.models.charge.SIMType
import cab.tallano.passenger.data.models.internet.Duration
import cab.snapp.passenger.data.models.internet.InternetPackage
import cab.tallano.passenger.data.models.internet.PackageSort
import cab.snapp.passenger.data.models.internet.PackageType
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import org.json.JSONObject

class InternetPackageAppMetricaHelper {
    companion object {
        @JvmStatic
        fun reportInternetPackageUnitShowToAppMetrica() {
            // Despite its name, stringBuilder holds whatever build() returns, and that result is
            // passed as the nested payload.
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("InternetFirstPage", "Show").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackageUnitTapOnImmediatePurchaseToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("InternetFirstPage", "TapOnImmediatePurchase").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackageUnitTapOnHistoryToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("InternetFirstPage", "TapOnHistory").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackageUnitSelectRecentlyPhoneNumberToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("InternetFirstPage", "TapOnRecentlyAndSelect").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackageUnitSelectedPackageDataToAppMetrica(operatorTitle: String, simType: SIMType, isProfilePhoneNumber: Boolean){
            // Three separate events are sent, in order: operator title, SIM type, then the phone
            // number source. All three use the outer key "InternetFirstPage", so a single continue
            // tap produces three reports.
            val selectedOperatorBuilder = AppMetricaReportHelper.Builder().addKeyValue("TapOnContinueOperators", operatorTitle).addOuterKeyToCurrentAsValue("InternetFirstPage").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", selectedOperatorBuilder)

            // Sends the name of simType, not a display label.
            val simTypeBuilder = AppMetricaReportHelper.Builder().addKeyValue("TapOnContinueSimType", simType.name).addOuterKeyToCurrentAsValue("InternetFirstPage").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", simTypeBuilder)

            // For example, a number the user typed (isProfilePhoneNumber false) is reported as
            // "EnterNewNumber".
            val numberStr = if(isProfilePhoneNumber) "ProfilePhoneNumber" else "EnterNewNumber"
            val phoneNumberBuilder = AppMetricaReportHelper.Builder().addKeyValue("TapOnContinue", numberStr).addOuterKeyToCurrentAsValue("InternetFirstPage").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", phoneNumberBuilder)

        }

        @JvmStatic
        fun reportInternetPackageUnitTapOnPackageItem(internetPackage: InternetPackage) {
            // Kotlin's toString() also works on a nullable value, so a missing packageDescription
            // would be reported as the text "null".
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("TapOnPackageItem", internetPackage.packageDescription.toString()).addOuterKeyToCurrentAsValue("SelectPackage").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackageUnitTapOnPackageDurationFilter(packageDuration: Duration) {
            // Sends the duration field of the Duration value, not the object itself.
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("TapOnPackageDurationFilter", packageDuration.duration).addOuterKeyToCurrentAsValue("SelectPackage").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackageUnitTapOnPackageTypeFilter(packageType: PackageType) {
            // The type filter and sort events below share the outer key "SelectPackage" with the
            // package item tap, so every selection-screen action is grouped together.
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("TapOnPackageTypeFilter", packageType.name).addOuterKeyToCurrentAsValue("SelectPackage").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackageUnitTapOnSort(packageSort: PackageSort) {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("TapOnSort", packageSort.name).addOuterKeyToCurrentAsValue("SelectPackage").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackagePaymentUnitShowToAppMetrica() {
            // The invoice events from here on use the single key "Invoice" with no outer key, and
            // differ only in the value string.
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("Invoice", "Show").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackagePaymentUnitTapOnApRetryButtonToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnRetryButton").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackagePaymentUnitTapOnApActivationButtonToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnActivationButton").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        @JvmStatic
        fun reportInternetPackagePaymentUnitTapOnBackToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnback").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        /**
         * isImmediate is checked first, then isApWallet, giving four distinct values. For example,
         * isImmediate true with isApWallet false sends "TapOnConfirmPayByImmediate", and both
         * false sends "TapOnConfirmPayIPG".
         */
        @JvmStatic
        fun reportPaymentMethodToAppMetrica(isApWallet: Boolean, isImmediate: Boolean) {
            if (isImmediate) {
                if (isApWallet) {
                    reportInternetPackagePaymentUnitTapOnConfirmPayApWalletByImmediateToAppMetrica()
                } else {
                    reportInternetPackagePaymentUnitTapOnConfirmPayByImmediateToAppMetrica()
                }
            } else {
                if (isApWallet) {
                    reportInternetPackagePaymentUnitTapOnConfirmPayApWalletToAppMetrica()
                } else {
                    reportInternetPackagePaymentUnitTapOnConfirmPayIPGToAppMetrica()
                }
            }
        }

        /**
         * The four private senders below can only be reached through
         * reportPaymentMethodToAppMetrica.
         */
        private fun reportInternetPackagePaymentUnitTapOnConfirmPayIPGToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnConfirmPayIPG").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        private fun reportInternetPackagePaymentUnitTapOnConfirmPayApWalletToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnConfirmPayAPWallet").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        private fun reportInternetPackagePaymentUnitTapOnConfirmPayByImmediateToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnConfirmPayByImmediate").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }

        private fun reportInternetPackagePaymentUnitTapOnConfirmPayApWalletByImmediateToAppMetrica() {
            val stringBuilder = AppMetricaReportHelper.Builder().addKeyValue("Invoice", "TapOnConfirmPayAPWalletByImmediate").build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackageV2", stringBuilder)
        }
    }
}
