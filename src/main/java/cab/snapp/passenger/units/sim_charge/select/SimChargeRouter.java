/*
 * Moves from the SIM charge screen to the payment or transaction history destination through the
 * navigation controller. The payment route packs the selection into a Bundle under fixed keys that
 * the receiving screen must read back with the same names.
 */
package cab.snapp.passenger.units.sim_charge.select;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.snapp.passenger.data.models.charge.SubmitChargeResponse;

public final class SimChargeRouter extends BaseRouter<SimChargeInteractor> {

    public SimChargeRouter() {
    }

    /**
     * selectedAmount must not be null, because putLong unboxes it and would throw. The parcelable
     * arguments are stored as passed.
     */
    public void navigateToPaymentUnit(SIMChargeOperator selectedOperator,
                                      SubmitChargeResponse submitChargeResponse,
                                      ChargePackage selectedPackage,
                                      String mobileNumber,
                                      Long selectedAmount,
                                      boolean isQuickCharge) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("operator", selectedOperator);
        bundle.putParcelable("submit_charge_response", submitChargeResponse);
        bundle.putParcelable("charge_package", selectedPackage);
        bundle.putString("phone_number", mobileNumber);
        bundle.putLong("charge_amount", selectedAmount);
        bundle.putBoolean("is_quick_charge", isQuickCharge);
        // Both actions are navigation graph ids starting from the SIM charge destination, so these
        // calls only work while that destination is current.
        getNavigationController().navigate(R.id.action_simChargeController_to_simChargePaymentController, bundle);
    }

    public void navigateToTransactionHistory() {
        getNavigationController().navigate(R.id.action_simChargeController_to_simChargeTransactionHistoryController);
    }
}
