package cab.snapp.passenger.units.charge_select_type;

import cab.tallano.passenger.data.models.charge.ChargePackage;

/**
 * Hears the package tapped in {@link SelectChargeTypeBottomSheetDialogFragment}.
 */
public interface OnChargePackageSelectedListener {

    void onChargePackageSelected(ChargePackage chargePackage);
}
