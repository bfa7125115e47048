package cab.snapp.passenger.units.internet_package.packages_list;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.data.models.internet.SubmitInternetPackageResponse;

public final class InternetPackagesListRouter extends BaseRouter<InternetPackagesListInteractor> {

    /**
     * The payment screen gets the chosen package and its invoice under the keys its interactor
     * reads; a package chosen from the list is not a quick purchase.
     */
    public final void routeToPaymentUnit(String mobileNumber, SIMType simType, SIMChargeOperator operator, InternetPackage internetPackage, SubmitInternetPackageResponse submitInternetPackageResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", mobileNumber);
        bundle.putParcelable("sim_type", simType);
        bundle.putParcelable("operator", operator);
        bundle.putParcelable("selected_package", internetPackage);
        bundle.putParcelable("internet_package_response", submitInternetPackageResponse);
        bundle.putBoolean("is_quick_charge", false);
        navigateTo(R.id.action_internetPackagesListController_to_internetPackagePaymentController, bundle);
    }
}
