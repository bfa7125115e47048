/*
 * Two modes of the promo dialog: showing a code already applied, or entering a code.
 */
package cab.snapp.cab.units.footer.promo_dialog;

public enum PromoDialogState {

    ShowAppliedCodeState,
    EnterCodeState
}
