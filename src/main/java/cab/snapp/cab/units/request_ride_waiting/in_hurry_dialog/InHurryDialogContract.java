/*
 * Declares what the hurry-price dialog view must support: enabling or disabling the confirm
 * button, setting up and running an animated price display, and switching between the price view
 * and a price-calculation error layout.
 */
package cab.snapp.cab.units.request_ride_waiting.in_hurry_dialog;

import android.animation.Animator;

public interface InHurryDialogContract {
    void enableConfirmHurryPriceButton();

    void disableConfirmHurryPriceButton();

    void setPriceFormat(String format);

    void setPriceStartValue(int price);

    void setPriceEndValue(int price);

    void setPriceAnimatorListener(Animator.AnimatorListener listener);

    void hidePriceView();

    void showPriceView();

    void updatePrice(String price);

    /**
     * Takes a numeric value to animate, while updatePrice takes text that is already formatted.
     */
    void animateAndUpdatePrice(int value);

    void animateText(Integer resId);

    void hidePriceCalculationErrorLayout();

    void showPriceCalculationErrorLayout();
}
