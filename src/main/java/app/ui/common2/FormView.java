/*
 * View contract for a form: submit button toggling, loading display, errors given as text or as a
 * resource id, and promo text.
 */
package app.ui.common2;

public interface FormView {
    void showError(String t);

    void enableSubmitButton();

    void disableSubmitButton();

    void showLoading();

    void hideLoading();

    void hideError();

    void showError(int resourceId);

    void setPromoText(String text);
}
