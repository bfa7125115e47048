package cab.tallano.passenger.units.footer.promo_dialog;

/**
 * The promo dialog's view side, plus the success message that PromoBottomSheetDialog shows.
 */
public interface PromoContract extends cab.snapp.cab.units.footer.promo_dialog.PromoContract {

    void showSucceed();
}
