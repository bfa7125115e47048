/*
 * Lists the view operations a presenter uses on the in-hurry price sheet: configuring and
 * animating the counting price, enabling the confirm button, and switching between the price
 * display and the calculation error.
 */
package cab.tallano.passenger.units.request_ride_waiting.in_hurry_dialog

import android.animation.Animator

interface InHurryDialogContract {
    fun animateAndUpdatePrice(price: Int)
    fun updatePrice(price: String?)
    fun setPriceStartValue(startValue: Int)
    fun setPriceEndValue(endValue: Int)
    fun setPriceFormat(formatPattern: String?)
    fun setPriceAnimatorListener(listener: Animator.AnimatorListener?)
    fun animateText(endValue: Int?)
    fun enableConfirmHurryPriceButton()
    fun disableConfirmHurryPriceButton()
    fun showPriceCalculationErrorLayout()
    fun hidePriceCalculationErrorLayout()

    fun showPriceView()
    fun hidePriceView()
}
