/*
 * A price block with a description, a sale price, a struck-through total price, an optional
 * discount badge and a call-to-action button. An empty discount or total string hides its view.
 * setCtaState switches the button between a loading animation with no text and the given label.
 */
package cab.tallano.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.PriceBinding
import app.ixbefen.ThemeAttrs
import cab.tallano.snappuikit.utils.getColorFromAttribute

internal class PriceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PriceBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(context.getColorFromAttribute(ThemeAttrs.colorSurface))
    }

    fun setDiscount(discount: String) {
        binding.discount.apply {
            text = discount
            // The badge is marked selected on every call, and an empty string hides it instead of
            // showing a blank badge.
            isSelected = true
            isVisible = discount.isNotEmpty()
        }
    }

    fun setDescription(description: String) {
        binding.description.text = description
    }

    fun setSalePrice(price: String) {
        binding.salePrice.text = price
    }

    fun setTotalPrice(price: String) {
        binding.totalPrice.apply {
            text = price
            isVisible = price.isNotEmpty()
            // The strike-through flag is OR-ed into the existing flags, so other paint flags are
            // kept and applying it again changes nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setCtaText(ctaText: String) {
        binding.cta.text = ctaText
    }

    fun setOnClickCtaListener(onCLick: () -> Unit) {
        // The lambda is wrapped so callers pass a plain function and never receive the clicked
        // View.
        val onClickWrapper = View.OnClickListener { onCLick.invoke() }
        binding.cta.setOnClickListener(onClickWrapper)
    }

    fun setCtaState(ctaText: String, isLoading: Boolean) {
        // Loading clears the label before the animation starts, and when loading ends the
        // animation stops first and then ctaText is shown again.
        when (isLoading) {
            true -> {
                setCtaText("")
                binding.cta.startAnimating()

            }

            false -> {
                binding.cta.stopAnimating()
                setCtaText(ctaText)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
