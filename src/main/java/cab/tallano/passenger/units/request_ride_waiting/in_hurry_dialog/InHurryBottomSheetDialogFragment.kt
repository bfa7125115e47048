/*
 * Presents the in-hurry price offer as a bottom sheet that a presenter drives through
 * InHurryDialogContract. The presenter animates or sets the price in a counting text view, toggles
 * the confirm button, and switches between the price and an error layout. Button taps and the
 * dialog's show event are forwarded to the Listener given at construction, and they are ignored
 * when that listener is null. Views are bound only in onViewCreated, so the contract methods need
 * the view to exist before they touch the lateinit fields. A sheet restored from saved state has
 * no callback, so it closes itself in onCreate.
 */
package cab.tallano.passenger.units.request_ride_waiting.in_hurry_dialog

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import cab.tallano.passenger.R
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView as TallanoCountingTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InHurryBottomSheetDialogFragment(val callback: Listener?) : BottomSheetDialogFragment(), InHurryDialogContract {

    // The system rebuilds the sheet through this constructor, without its callback; onCreate then
    // closes the rebuilt sheet.
    constructor() : this(null)

    @BindView(R.id.tv_price_counting)
    lateinit var priceCountingTextView: TallanoCountingTextView
    @BindView(cab.tallano.passenger.play.R.id.btn_confirm)
    lateinit var confirmButton: AppCompatButton
    @BindView(R.id.calculation_error_layout)
    lateinit var calculationErrorLayout: View
    @BindView(R.id.btn_previous_price)
    lateinit var previousPriceView: AppCompatTextView
    @BindView(R.id.view_ride_options_price_currency_tv)
    lateinit var priceCurrencyTextView: View

    /**
     * ButterKnife.bind in onViewCreated wires each click handler here, and each one does nothing
     * when callback is null.
     */
    @OnClick(R.id.btn_previous_price)
    fun onPreviousPriceButtonClicked() {
        callback?.onPreviousPriceButtonClicked()
    }

    @OnClick(cab.tallano.passenger.play.R.id.btn_confirm)
    fun onConfirmHurryPriceClicked() {
        callback?.onConfirmHurryPriceClicked()
    }

    @OnClick(R.id.btn_retry)
    fun onRetryCalculatePriceClicked() {
        callback?.onRetryCalculatePriceClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before onCreateDialog builds the dialog, so the dialog picks
        // up the RoundBottomSheet theme.
        setStyle(STYLE_NORMAL, cab.tallano.passenger.play.R.style.RoundBottomSheet)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is told each time the dialog is shown, which gives it the point to start
        // driving the price display.
        dialog.setOnShowListener {
            callback?.onDialogShown()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(cab.tallano.passenger.play.R.layout.fragment_bottom_sheet_ride_waiting_in_hurry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButterKnife.bind(this, view)
    }

    /**
     * Both price-setting paths delegate entirely to the counting view, so its own rules decide how
     * the number is animated and formatted.
     */
    override fun animateAndUpdatePrice(price: Int) {
        priceCountingTextView.animateFromZero(price)
    }

    override fun updatePrice(price: String?) {
        priceCountingTextView.setText(price)
    }

    /**
     * The start value, end value, format and animator listener configure the counting view before
     * animateText runs. The nullable end value passed to animateText goes through unchanged.
     */
    override fun setPriceStartValue(startValue: Int) {
        priceCountingTextView.setStartValue(startValue)
    }

    override fun setPriceEndValue(endValue: Int) {
        priceCountingTextView.setEndValue(endValue)
    }

    override fun setPriceFormat(formatPattern: String?) {
        priceCountingTextView.setFormat(formatPattern)
    }

    override fun setPriceAnimatorListener(listener: Animator.AnimatorListener?) {
        priceCountingTextView.setAnimatorListener(listener)
    }

    override fun animateText(endValue: Int?) {
        priceCountingTextView.animateText(endValue)
    }

    /**
     * The confirm button is the only control this sheet enables or disables, and the retry and
     * previous-price actions stay clickable.
     */
    override fun enableConfirmHurryPriceButton() {
        confirmButton.isEnabled = true
    }

    override fun disableConfirmHurryPriceButton() {
        confirmButton.isEnabled = false
    }

    override fun showPriceCalculationErrorLayout() {
        calculationErrorLayout.visibility = View.VISIBLE
    }

    override fun hidePriceCalculationErrorLayout() {
        // INVISIBLE keeps the error layout's space in the layout, whereas hidePriceView uses GONE
        // and frees the space.
        calculationErrorLayout.visibility = View.INVISIBLE
    }

    override fun showPriceView() {
        priceCountingTextView.visibility = View.VISIBLE
        priceCurrencyTextView.visibility = View.VISIBLE
    }

    /**
     * The amount and the currency label are hidden and shown together, so the currency never
     * appears without a price.
     */
    override fun hidePriceView() {
        priceCountingTextView.visibility = View.GONE
        priceCurrencyTextView.visibility = View.GONE
    }

    companion object {
        const val TAG = "RequestRideWaitingInHurryBottomSheetDialogFragment"

        /**
         * Unlike the primary constructor, this factory requires a non-null callback.
         */
        fun newInstance(callback: Listener): InHurryBottomSheetDialogFragment {
            return InHurryBottomSheetDialogFragment(callback)
        }
    }

    /**
     * The caller that shows the sheet implements this, and each method matches one button or the
     * dialog's show event.
     */
    interface Listener {
        fun onDialogShown()
        fun onPreviousPriceButtonClicked()
        fun onConfirmHurryPriceClicked()
        fun onRetryCalculatePriceClicked()
    }
}
