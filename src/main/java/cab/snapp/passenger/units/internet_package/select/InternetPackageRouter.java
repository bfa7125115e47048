/*
 * Moves from the selection screen to the package list, the payment screen or the purchase history.
 * The arguments go in a Bundle under fixed string keys. The destination screens read those keys,
 * so renaming one here breaks the hand-off without any compile error.
 */
package cab.snapp.passenger.units.internet_package.select;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.data.models.internet.SubmitInternetPackageResponse;

public final class InternetPackageRouter extends BaseRouter<InternetPackageInteractor> {

    public final void routeToInternetPackagesList(String phoneNumber, SIMChargeOperator operator, SIMType simType) {
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        bundle.putParcelable("operator", operator);
        bundle.putParcelable("sim_type", simType);
        // The package list receives the phone number, operator and SIM type it needs to fetch
        // packages for that line.
        navigateTo(R.id.action_internetPackageController_to_internetPackagesListController, bundle);
    }

    public final void routeToPaymentUnit(String mobileNumber, SIMType simType, SIMChargeOperator operator, InternetPackage internetPackage, SubmitInternetPackageResponse submitInternetPackageResponse, boolean isQuickPay) {
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", mobileNumber);
        bundle.putParcelable("sim_type", simType);
        bundle.putParcelable("operator", operator);
        bundle.putParcelable("selected_package", internetPackage);
        bundle.putParcelable("internet_package_response", submitInternetPackageResponse);
        // The quick-pay flag is stored under "is_quick_charge", not a key matching the parameter
        // name. The payment screen must read that exact key.
        bundle.putBoolean("is_quick_charge", isQuickPay);
        navigateTo(R.id.action_internetPackageController_to_internetPackagePaymentController, bundle);
    }

    public final void navigateToTransactionHistory() {
        // Takes no arguments, so the history screen must load its data by itself.
        navigateTo(R.id.action_internetPackageController_to_internetPackagePurchaseHistoryController);
    }
}
