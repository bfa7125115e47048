/*
 * Declares one inject overload for each interactor across bill payment, in-ride payment, internet
 * packages, SIM charge and top-up. Each method takes the interactor instance whose dependency
 * fields are to be filled. Java resolves an overload at compile time from the argument's static
 * type. An interactor that is neither listed nor a subtype of a listed type therefore has no
 * matching inject call, so each new interactor needs its own method here.
 */
package cab.snapp.fintech.di;

import cab.snapp.fintech.bill_payment.bill_confirm_payment.BillConfirmPaymentInteractor;
import cab.snapp.fintech.bill_payment.bill_info.BillInfoInteractor;
import cab.snapp.fintech.bill_payment.bill_payment_history.BillPaymentHistoryInteractor;
import cab.snapp.fintech.in_ride_payment.CydeNixInteractor;
import cab.snapp.fintech.internet_package.internet_package.packages_list.InternetPackagesListInteractor;
import cab.snapp.fintech.internet_package.internet_package.payment.InternetPackagePaymentInteractor;
import cab.snapp.fintech.internet_package.internet_package.purchase_history.InternetPackagePurchaseHistoryInteractor;
import cab.snapp.fintech.internet_package.internet_package.select.InternetPackageInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_confirm_payment.InternetPackageConfirmPaymentInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_history.PackageHistoryInteractor;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.InternetPackageListInteractor;
import cab.snapp.fintech.sim_charge.history.SimChargeTransactionHistoryInteractor;
import cab.snapp.fintech.sim_charge.old.charge.ChargeInteractor;
import cab.snapp.fintech.sim_charge.old.charge_confirm_payment.ChargeConfirmPaymentInteractor;
import cab.snapp.fintech.sim_charge.old.charge_recently.ChargeRecentlyMobileNumbersInteractor;
import cab.snapp.fintech.sim_charge.old.charge_select_amount.ChargeSelectAmountInteractor;
import cab.snapp.fintech.sim_charge.old.snapp_charge_transactions.SnappChargeTransactionsInteractor;
import cab.snapp.fintech.sim_charge.payment.SimChargePaymentInteractor;
import cab.snapp.fintech.sim_charge.select.SimChargeInteractor;
import cab.snapp.fintech.top_up.TopUpInteractor;
import cab.snapp.fintech.top_up.credit.CreditInteractor;
import cab.snapp.fintech.top_up.tallano_card.IxroZoInteractor;

public interface FintechComponent {
    /**
     * The interactors under sim_charge.old and internet_package.old_internet_package are classes
     * distinct from those elsewhere in sim_charge and internet_package, so both sets appear as
     * separate overloads. Removing one overload affects only callers of that class.
     */
    void inject(ChargeConfirmPaymentInteractor interactor);

    void inject(ChargeInteractor interactor);

    void inject(ChargeRecentlyMobileNumbersInteractor interactor);

    void inject(ChargeSelectAmountInteractor interactor);

    void inject(SnappChargeTransactionsInteractor interactor);

    void inject(InternetPackageConfirmPaymentInteractor interactor);

    void inject(PackageHistoryInteractor interactor);

    void inject(InternetPackageListInteractor interactor);

    void inject(BillPaymentHistoryInteractor interactor);

    void inject(BillInfoInteractor interactor);

    void inject(BillConfirmPaymentInteractor interactor);

    void inject(SimChargeTransactionHistoryInteractor interactor);

    void inject(CydeNixInteractor interactor);

    void inject(SimChargePaymentInteractor interactor);

    void inject(SimChargeInteractor interactor);

    void inject(InternetPackagesListInteractor interactor);

    void inject(InternetPackagePaymentInteractor interactor);

    void inject(InternetPackagePurchaseHistoryInteractor interactor);

    void inject(InternetPackageInteractor interactor);

    /**
     * Each overload takes a single instance, so the top-up, credit and IxroZo interactors each
     * need their own inject call.
     */
    void inject(TopUpInteractor interactor);

    void inject(CreditInteractor interactor);

    void inject(IxroZoInteractor interactor);
}
