/*
 * Shows a full-screen dialog that offers a new price for a changed destination. show() inflates
 * the layout, builds the dialog, connects its buttons to a PriceDialogListener and starts a
 * placeholder counter animation that runs until updatePrice() supplies the real price.
 * PriceAnimatorListener reads priceLoading and calls back into animatePriceCounter() and the
 * submit-button toggles. Each new price starts a PriceTimer owned by this class, which cancel(),
 * dismiss(), onDestroy() and the next updatePrice() stop.
 */
package app.ui.price

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.constraintlayout.widget.Group
import app.resources11.AttrResources
import app.resources11.StringResources
import app.ui.binding2.DialogChangeDestinationPriceBinding
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.formatDouble
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView
import cab.tallano.snappuikit.dialog.TallanoDialog2
import colors.getColor
import com.google.android.material.textview.MaterialTextView
import io.reactivex.disposables.CompositeDisposable

class ChangeDestinationPriceDialog(private val context: Context) {

    /**
     * Inflated again by each show() and cleared by onDestroy(); the view fields below are copied
     * from it in show() and stay null until then.
     */
    private var binding: DialogChangeDestinationPriceBinding? = null
    private var priceCounter: SnappCountingTextView? = null
    private var priceCurrency: MaterialTextView? = null
    var priceGroup: Group? = null
    private var freeRideText: MaterialTextView? = null
    private var oldPriceText: SnappCountingTextView? = null
    private var oldPriceCurrency: MaterialTextView? = null
    private var refreshButton: MaterialTextView? = null
    var expiresInTv: MaterialTextView? = null
    var dialog: TallanoDialog2? = null
    private var listener: PriceDialogListener? = null
    private val disposables = CompositeDisposable()
    /**
     * Read only in show(): a value above zero is shown as the struck-through old fare, while zero
     * or below, including the default when setOldPrice() is never called, shows the free-ride text
     * and hides the old currency.
     */
    private var oldPrice: Double = 0.0
    private var remainingTime: Int = 0
    private var priceTimer: PriceTimer? = null
    /**
     * False while the placeholder animation runs and true once updatePrice() has delivered a
     * price; PriceAnimatorListener uses it to choose between looping the placeholder and enabling
     * submit.
     */
    var priceLoading = false

    constructor(context: Context, listener: PriceDialogListener?) : this(context) {
        this.listener = listener
    }

    fun disableSubmitButton() {
        dialog?.disablePositiveButton()
    }

    fun enableSubmitButton() {
        dialog?.enablePositiveButton()
    }

    fun hideTimer() {
        expiresInTv?.invisible()
    }

    fun setNewPriceColor(color: Int) {
        priceCounter?.setTextColor(color)
        priceCurrency?.setTextColor(color)
    }

    fun showRefreshBtn() {
        refreshButton?.visible()
    }

    /**
     * Runs the counter between 5000 and 15000, with countDown choosing the direction, so true
     * counts 15000 down to 5000. PriceAnimatorListener calls this with true each time a run ends
     * while priceLoading is false, so the counter keeps repeating the downward run until a price
     * arrives.
     */
    fun animatePriceCounter(countDown: Boolean) {
        if (countDown) {
            priceCounter?.startValue = 15000
            priceCounter?.endValue = 5000
        } else {
            priceCounter?.startValue = 5000
            priceCounter?.endValue = 15000
        }
        priceCounter?.format = "%s"
        priceCounter?.animateText(1000)
    }

    /**
     * Unlike dismiss(), this stops the timer and closes the dialog without calling the listener's
     * onDismiss().
     */
    fun cancel() {
        priceTimer?.cancel()
        dialog?.cancel()
    }

    /** public methods */
    fun dismiss() {
        priceTimer?.cancel()
        dialog?.dismiss()
        listener?.onDismiss()
    }

    /**
     * Integer division by 1000 drops the remainder, so 30000 becomes "30" and 1999 becomes "1".
     * The number is then put into the localized template, and the digits are converted to the
     * current locale's numerals.
     */
    fun formatRemainingTime(remainingTime: Long): String {
        return String.format(
            context.getString(StringResources.change_destination_x_seconds_until_update_price),
            (remainingTime / 1000).toString()
        ).changeNumbersBasedOnCurrentLocale(context)
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * Disposes the click subscriptions added in show() and stops the countdown.
     */
    fun onDestroy() {
        priceTimer?.cancel()
        binding = null
        disposables.dispose()
    }

    /**
     * setDialogListener() and setOldPrice() return this for chaining and must come before show(),
     * which is where both values are first used.
     */
    fun setDialogListener(listener: PriceDialogListener?): ChangeDestinationPriceDialog {
        this.listener = listener
        return this
    }

    fun setOldPrice(oldPrice: Double): ChangeDestinationPriceDialog {
        this.oldPrice = oldPrice
        return this
    }

    fun show() {
        binding = DialogChangeDestinationPriceBinding.inflate(LayoutInflater.from(context))
        val view = binding?.root
        dialog = view?.let {
            TallanoDialog2.Builder(context)
                .withCustomView()
                .view(it)
                .title(StringResources.change_destination_new_price_title)
                .titleCentered(true)
                .positiveBtnText(StringResources.submit)
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .negativeBtnText(StringResources.dismiss)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .fullScreen(true)
                .cancelable(false)
                .showCancel(true)
                .build()
        }
        priceCounter = binding?.dialogChangeDestinationPriceCountingTv
        priceCurrency = binding?.dialogChangeDestinationPriceCurrencyTv
        priceGroup = binding?.dialogChangeDestinationPriceGroup
        freeRideText = binding?.dialogChangeDestinationFreeRideTv
        oldPriceText = binding?.dialogChangeDestinationPriceOldPriceTv
        oldPriceCurrency = binding?.dialogChangeDestinationPriceOldPriceCurrencyTv
        refreshButton = binding?.dialogChangeDestinationPriceRefreshButton
        expiresInTv = binding?.dialogChangeDestinationPriceExpiresInTv

        // The submit and dismiss buttons only notify the listener and leave the dialog open. Each
        // subscription is added to disposables so that onDestroy() can release it.
        dialog?.positiveClick()?.subscribe {
            listener?.onSubmitClick()
        }?.let { disposables.add(it) }

        dialog?.negativeClick()?.subscribe {
            listener?.onCancelClick()
        }?.let { disposables.add(it) }

        // The cancel control is the only one that closes the dialog from here. It does so through
        // dismiss(), which also stops the timer and reports onDismiss().
        dialog?.cancelClick()?.subscribe {
            dismiss()
        }?.let { disposables.add(it) }

        refreshButton?.setOnClickListener {
            listener?.onRefreshClick()
        }

        dialog?.show()
        listener?.onShow()
        if (oldPrice > 0)
            oldPriceText?.setText(oldPrice.formatDouble().changeNumbersBasedOnCurrentLocale(context))
        else {
            oldPriceText?.setText(StringResources.cab_free_ride)
            oldPriceCurrency?.gone()
        }
        // OR-ing the strike-through flag into the existing paint flags keeps whatever flags the
        // views already have.
        oldPriceText?.let { oldPriceText ->
            oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        oldPriceCurrency?.let { oldPriceCurrency ->
            oldPriceCurrency.paintFlags = oldPriceCurrency.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        priceCounter?.setAnimatorListener(PriceAnimatorListener(this))
        startPriceLoading()
    }

    /**
     * Also works as a refresh. It resets priceLoading so the animator loops again, greys the price
     * with the theme's medium on-surface color, and hides the button shown by showRefreshBtn().
     */
    fun startPriceLoading() {
        priceLoading = false
        priceGroup?.let {
            val color = it.getColor(AttrResources.colorOnSurfaceMedium)
            priceCounter?.setTextColor(color)
            priceCurrency?.setTextColor(color)
        }
        freeRideText?.gone()
        priceGroup?.visible()
        animatePriceCounter(false)
        refreshButton?.gone()
    }

    fun startSubmitLoading() {
        dialog?.showPositiveButtonLoading()
    }

    fun stopSubmitLoading() {
        dialog?.stopPositiveButtonLoading()
    }

    /**
     * price.toInt() truncates, so 12345.9 counts up to 12345. A zero or negative price hides the
     * price group with invisible, which keeps its space, and shows the free-ride text instead.
     */
    fun updatePrice(price: Double, remainingTime: Int) {
        priceLoading = true
        this.remainingTime = remainingTime
        priceCounter?.animateFromZero(price.toInt())
        if (price > 0) {
            freeRideText?.gone()
            priceGroup?.visible()
        } else {
            priceGroup?.invisible()
            freeRideText?.visible()
        }
        expiresInTv?.setText(formatRemainingTime(this.remainingTime.toLong()))
        expiresInTv?.visible()
        // A new price's countdown replaces the one still running.
        priceTimer?.cancel()
        priceTimer = PriceTimer(this, this.remainingTime.toLong()).also { it.start() }
    }

    /** interface */
    interface PriceDialogListener {
        fun onCancelClick()

        fun onDismiss()

        fun onRefreshClick()

        fun onShow()

        fun onSubmitClick()
    }

    companion object
}
