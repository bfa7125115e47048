/*
 * Operations a promo-code dialog exposes: toggling submit and loading, showing or hiding an error,
 * and reading or writing the entered code.
 */
package cab.snapp.cab.units.footer.promo_dialog;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface PromoContract {

    void enableSubmitButton();

    void disableSubmitButton();

    void showLoading();

    void hideLoading();

    void hideError();

    void showError(@StringRes int messageId);

    void showError(String message);

    void setPromoText(@Nullable String promoText);

    String getPromoText();

}
