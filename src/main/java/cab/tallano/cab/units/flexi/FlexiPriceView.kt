/*
 * Renders the flexi price picker: a slider of price stops, plus and minus buttons, a final price
 * and an optional struck-through raw price. bind wires the buttons to the presenter, setupStaticUi
 * sizes the slider and fills the fixed texts from the data model, and handlePriceState then
 * applies each new state. Everything touching the binding must run between bind and unBind, and
 * presenter calls are dropped while no presenter is set.
 */
package cab.tallano.cab.units.flexi

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.data.model.flexi.FlexiPriceDataModel
import cab.tallano.cab.data.model.flexi.FlexiPriceItem
import app.ui.binding2.FlexiPriceViewBinding
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.gone
import app.ui.extensions.visible
import flexi.price.FlexiPricePresenter
import cab.flexi.FlexPriceState
import app.format.NumberFormatter
import app.resources11.DrawableIds
import app.resources11.StringResources
import cab.tallano.snappuikit.snackbar.TallanoSnackbar

class FlexiPriceView @JvmOverloads constructor(context: Context, attr: AttributeSet?, defStyleRes: Int = 0) :
    ConstraintLayout(context, attr, defStyleRes), BaseViewWithBinding<FlexiPricePresenter, FlexiPriceViewBinding> {
    private var presenter: FlexiPricePresenter? = null
    private var _binding: FlexiPriceViewBinding? = null

    private val binding: FlexiPriceViewBinding
        get() = _binding!!

    override fun bind(binding: FlexiPriceViewBinding?) {
        this._binding = binding
        with(this.binding) {
            flexiPlusButton.setOnClickListener { presenter?.onPlusClicked() }
            flexiMinusButton.setOnClickListener { presenter?.onMinusClicked() }
            flexiConfirmBtn.setOnClickListener { presenter?.onConfirmButtonClicked() }
            flexiCancelBtn.setOnClickListener { presenter?.onCloseClicked() }
            flexiCloseButton.setOnClickListener { presenter?.onCloseClicked() }
        }
    }

    override fun unBind() {
        this._binding = null
    }

    override fun setPresenter(presenter: FlexiPricePresenter?) {
        this.presenter = presenter
    }

    /**
     * The slider gets one stop per price, so five prices give stops 0 to 4, with
     * minSelectablePriceIndex passed along. Moving it reports the new stop index to the presenter.
     */
    internal fun setupStaticUi(data: FlexiPriceDataModel) = with(binding) {
        flexiSlider.configStops(data.prices.size, minSelectableIndex = data.config.minSelectablePriceIndex)
        flexiTitle.text = data.config.title
        flexiDescription.text = data.config.description
        flexiConfirmBtn.text = data.config.confirmButtonText
        flexiSlider.setOnStepChangedListener { index -> presenter?.onSliderChanged(index) }
    }

    internal fun handlePriceState(state: FlexPriceState) = with(binding) {
        flexiSlider.setSelectedStopIndex(state.selectedIndex)
        setPriceTexts(state.currentPriceItem)
        flexiPlusButton.isEnabled = state.isPlusEnabled
        flexiMinusButton.isEnabled = state.isMinusEnabled
        flexiConfirmBtn.isEnabled = state.isMinusEnabled
    }

    /**
     * A null item leaves both price texts as they were.
     */
    private fun setPriceTexts(flexiPriceItem: FlexiPriceItem?) = with(binding) {
        flexiPriceItem?.let {
            // A final price of exactly 0 shows the free label. Any other value, say 250000, goes
            // through the thousand-separator formatter and is combined with the rial label by the
            // format string.
            flexiFinalPrice.text = if (it.finalPrice == 0L) context.getString(StringResources.price_free) else context.getString(
                StringResources.flexi_price_with_currency,
                NumberFormatter.toThousandSeparatorFormat(it.finalPrice),
                context.getString(StringResources.rial)
            )

            // The raw price is shown only when present, struck through from its first to its last
            // character; otherwise it is removed from layout.
            if (it.rawPrice != null) {
                flexiRawPrice.visible()
                val rawPriceText = NumberFormatter.toThousandSeparatorFormat(it.rawPrice)
                flexiRawPrice.text = SpannableString(rawPriceText).apply {
                    setSpan(StrikethroughSpan(), 0, rawPriceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                flexiRawPrice.gone()
            }
        }
    }

    /**
     * The primary action has an empty handler, so tapping it runs no extra code.
     */
    fun showErrorSnackbar(message: String) {
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(
                StringResources.okay,
            ) { }.show()
    }

    fun showErrorSnackbar(@StringRes errorResId: Int) {
        val errorMessage = context.getString(errorResId)
        showErrorSnackbar(errorMessage)
    }

    /**
     * Disabling alongside the animation blocks repeat confirms until hideLoading, which undoes
     * both in reverse order.
     */
    fun showLoading() {
        binding.flexiConfirmBtn.startAnimating()
        binding.flexiConfirmBtn.disabled()
    }

    fun hideLoading() {
        binding.flexiConfirmBtn.enabled()
        binding.flexiConfirmBtn.stopAnimating()
    }
}
