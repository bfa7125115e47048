/*
 * Wraps an amount selector, a receipt component with top and bottom item lists, an optional top
 * hint and a confirm button in one vertical layout. Amount events from the inner selector go
 * through a private listener to whatever callback the host has set, so events that arrive before
 * setAmountChangesCallback are dropped. setUpLoading clears the items and hides the divider,
 * selector and button behind a shimmer, and hideLoading shows them again. hideLoading does not
 * bring back the top hint, which stays hidden until setTopHint runs again. The confirm button
 * reads the selector's current amount and chip value when it is clicked, not when the listener is
 * set.
 */
package cab.tallano.fintech.units.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.payment.databinding.AmountSelectBottomSheetBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.snapp.fintech.units.common.views.AmountSelectorView
import app.payment.receipt.ReceiptCellData
import text.TextResource

/**
 * A view that can be used to input an amount and it also has a number of views to show info about the view above the amount selector.
 */
class AmountSelectBottomSheetView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToParent true, so the layout's views become children of this
    // LinearLayout during construction.
    private val binding = AmountSelectBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    // Stays null until setAmountChangesCallback runs, and the listener uses safe calls, so
    // selector events before then go nowhere.
    private var amountChangesCallback: AmountChangeCallback? = null

    companion object {
        /**
         * The amount that clearInputs resets the selector to.
         */
        const val DEFAULT_VALUE = 0
    }

    init {
        // Registered once at construction. The listener holds this view and reads
        // amountChangesCallback on every event, so a later callback swap takes effect without
        // registering again.
        binding.amountSelectorView.setCallBack(AmountChangeListener(this))
    }

    // Forwards each of the selector's four events unchanged to the host callback.
    @Suppress("TooManyFunctions")
    private class AmountChangeListener(private val amountSelectBottomSheetView: AmountSelectBottomSheetView) : AmountSelectorView.Callback {
        override fun onAmountEntered(amount: Long) {
            amountSelectBottomSheetView.amountChangesCallback?.onAmountEntered(amount)
        }

        override fun onPredefinedAmountSelected(amount: Long) {
            amountSelectBottomSheetView.amountChangesCallback?.onPredefinedAmountSelected(amount)
        }

        override fun onIncreaseByFixedAmountButtonClicked() {
            amountSelectBottomSheetView.amountChangesCallback?.onIncreaseByFixedAmountButtonClicked()
        }

        override fun onDecreaseByFixedAmountButtonClicked() {
            amountSelectBottomSheetView.amountChangesCallback?.onDecreaseByFixedAmountButtonClicked()
        }
    }

    // Host-side counterpart of the selector's events, with amounts passed as Long.
    interface AmountChangeCallback {
        fun onAmountEntered(amount: Long)
        fun onPredefinedAmountSelected(amount: Long)
        fun onIncreaseByFixedAmountButtonClicked()
        fun onDecreaseByFixedAmountButtonClicked()
    }

    fun setAmountChangesCallback(callback: AmountChangeCallback) {
        amountChangesCallback = callback
    }

    // Both getters read the selector's state at the moment of the call. The Long/String confirm
    // overload turns a null chip value into an empty string.
    fun getSelectedAmount() = binding.amountSelectorView.selectedAmount
    fun getSelectedChipMetricValue() = binding.amountSelectorView.selectedChipMetricValue

    fun setBottomItems(data: List<ReceiptCellData>) {
        binding.receiptComponent.setBottomItems(data)
    }

    // Each overload replaces the button's single click listener, so whichever was set last is the
    // one that fires.
    fun setConfirmButtonClickListener(listener: (View) -> Unit) = binding.confirmButton.setOnClickListener { listener(it) }

    /** The in-ride payment's form: the amount chosen and its chip's metric value. */
    fun setConfirmButtonClickListener(listener: (Long, String) -> Unit) =
        binding.confirmButton.setOnClickListener { listener(getSelectedAmount(), getSelectedChipMetricValue().orEmpty()) }

    // While the button animates it is not clickable, so taps are ignored. clearInputs stops the
    // animation but leaves isClickable as it was.
    fun setConfirmButtonLoading(isLoading: Boolean) {
        binding.confirmButton.apply {
            if (isLoading) {
                startAnimating()
                isClickable = false
            } else {
                stopAnimating()
                isClickable = true
            }
        }
    }

    @Suppress("DEPRECATION")
    fun setConfirmButtonText(textResource: TextResource) {
        binding.confirmButton.text = textResource.getText(context)
    }

    // Both step buttons are always switched together, and this class has no way to toggle just
    // one.
    fun setIncreaseDecreaseButtonsEnabled(isEnabled: Boolean) {
        binding.amountSelectorView.apply {
            setIncrementButtonEnabled(isEnabled)
            setDecrementButtonEnabled(isEnabled)
        }
    }

    fun setTopHint(title: TextResource) {
        @Suppress("DEPRECATION")
        binding.topHintTitle.text = title.getText(context)
        // Made visible here and hidden again by clearItems, which setUpLoading also calls.
        binding.topHintTitle.visible()
    }

    fun setTopItems(data: List<ReceiptCellData>) {
        binding.receiptComponent.setTopItems(data)
    }

    fun setUpLoading() {
        // Clears the old items and the hint first. hideLoading does not restore them, so items
        // have to be set again before anything shows.
        clearItems()
        binding.receiptComponent.showLoading()
        binding.topDivider.gone()
        binding.amountSelectorView.gone()
        binding.confirmButton.gone()
        binding.layoutAmountSelectBottomSheetShimmer.root.visible()
    }

    fun hideLoading() {
        binding.receiptComponent.hideLoading()
        binding.topDivider.visible()
        binding.amountSelectorView.visible()
        binding.confirmButton.visible()
        binding.layoutAmountSelectBottomSheetShimmer.root.gone()
    }

    fun clearInputs() {
        binding.confirmButton.stopAnimating()
        binding.amountSelectorView.apply {
            // Resets to 0, not to any floor set through setMinimumAmount.
            setAmount(DEFAULT_VALUE.toLong())
            clearPredefinedSelection()
        }
    }

    fun clearItems() {
        binding.receiptComponent.clearItems()
        binding.topHintTitle.gone()
    }

    fun setMinimumAmount(minAmount: Long) {
        binding.amountSelectorView.apply {
            // Sets the floor and then moves the current amount onto it. For example,
            // setMinimumAmount(5000) leaves the selector showing 5000.
            minimumAmount = minAmount
            setAmount(minAmount)
        }
    }

    fun disableEnterCustomAmount() {
        binding.amountSelectorView.disableEnterCustomAmount()
    }

    fun enableEnterCustomAmount() {
        binding.amountSelectorView.enableEnterCustomAmount()
    }

    fun setPredefinedAmountsVisible(isVisible: Boolean) {
        binding.amountSelectorView.setPredefinedAmountsVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    fun setAmountSelectorVisible(isVisible: Boolean) {
        // The divider follows the selector's visibility here, just as it does in setUpLoading and
        // hideLoading.
        binding.topDivider.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.amountSelectorView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
