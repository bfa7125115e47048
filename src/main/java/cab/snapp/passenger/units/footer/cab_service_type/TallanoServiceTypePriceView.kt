package cab.snapp.passenger.units.footer.cab_service_type

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout

import cab.tallano.extensions.applyPriceTextCustomStyle
import app.ui.extensions.convertDpToPixel
import cab.tallano.extensions.formatInteger
import app.ui.extensions.getFont
import app.ui.extensions.inflate
import cab.tallano.passenger.helpers.LocaleHelper
import app.ui.extensions.changeFontAndSize
import app.ui.extensions.changeFontSize
import cab.tallano.passenger.play.R

import kotlinx.android.synthetic.main.tallano_service_type_price_view.view.*

/**
 * custom view that will use for TallaNo cab ride service types price view
 */
class TallanoServiceTypePriceView : ConstraintLayout {

    // region Variables
    /**
     * service type final price, in some cases final-secondary shows information
     */
    private var primaryPrice: Int? = null

    /**
     * service type secondary price, for example to show off and show discounts
     */
    private var secondaryPrice: Int? = null

    /**
     * is this service type for free ride
     */
    private var isFree: Boolean = false
    // endregion

    // region Constructor
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }
    // endregion

    // region View manipulation
    /**
     * select item and shift it horizontally, mirrored for rtl locales
     */
    fun select(animate: Boolean = false, onAnimationEnd: (() -> Unit)? = null) {
        // ANIM_TRANSLATION_X is -16 dp, so LTR shifts 16 dp left and RTL is negated to shift 16 dp
        // right.
        val translationAmount = convertDpToPixel(if (LocaleHelper.isCurrentLocalRtl()) ANIM_TRANSLATION_X * -1 else ANIM_TRANSLATION_X)
        changePosition(animate, translationAmount, onAnimationEnd)
    }

    /**
     * unselect item and move it back to its default position
     */
    fun unSelect(animate: Boolean = false, onAnimationEnd: (() -> Unit)? = null) {
        // Zero translation puts the view back where the layout placed it.
        changePosition(animate, convertDpToPixel(0F), onAnimationEnd)
    }

    /**
     * set final formatted price
     */
    fun setFinalPrice(finalPrice: Int) {
        primaryPrice = finalPrice
        // Fills the resource format with the grouped integer, then swaps digits for the current
        // locale's numerals.
        val formattedValue = String.format(context.getString(R.string.cab_service_type_price_amount), primaryPrice!!.formatInteger())
        val changedValue = LocaleHelper.changeNumbersBasedOnCurrentLocale(formattedValue)
        val spannableString = SpannableString(changedValue)
        applyPriceTextCustomStyle(spannableString, resources?.getDimension(getFontSize())!!.toInt())
        primary_price.text = spannableString
    }

    /**
     * set secondary formatted price, shown struck through
     */
    fun setSecondaryPrice(secondaryPrice: Int) {
        this.secondaryPrice = secondaryPrice
        val formattedValue = String.format(context.getString(R.string.cab_service_type_price_amount), this.secondaryPrice!!.formatInteger())
        secondary_price.text = LocaleHelper.changeNumbersBasedOnCurrentLocale(formattedValue)
        // OR keeps the existing paint flags and adds only strike-through.
        secondary_price.paintFlags = secondary_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        secondary_price.visibility = View.VISIBLE
    }

    /**
     * set free price, this method will set final price string
     */
    fun setFreePrice(freeString: String? = null) {
        isFree = true
        val priceText = freeString ?: context.getString(R.string.cab_price_free_ride)
        val styledText = changeFontAndSize(
            priceText,
            priceText,
            resources?.getDimension(R.dimen.font_size_extra_large_medium)!!.toInt(),
            getFont(R.font.iran_sans_mobile_bold)
        )
        primary_price.text = styledText
    }

    /**
     * set text as info to primary price instead of setting price value, like show "starts from" or "Not Available"
     */
    fun setInfo(info: String) {
        primary_price.text = changeFontSize(info, info, resources?.getDimension(R.dimen.font_size_large)!!.toInt())
    }

    /**
     * calculate required font size based on local language
     */
    @DimenRes
    private fun getFontSize(): Int {
        // Right-to-left and left-to-right locales use different dimens for the price text.
        return if (LocaleHelper.isCurrentLocalRtl()) {
            R.dimen.font_size_extra_large_medium
        } else {
            R.dimen.font_size_extra_large
        }
    }

    /**
     * clear values
     */
    fun clearValues() {
        // Leaves secondary_price visible. clearSecondaryPrice also hides it.
        primary_price.text = ""
        secondary_price.text = ""
    }

    /**
     * clear secondary price
     */
    fun clearSecondaryPrice() {
        secondary_price.visibility = View.GONE
        secondary_price.text = ""
    }

    /**
     * move view to the given x translation, animated or at once
     */
    private fun changePosition(animate: Boolean, translateX: Float, onAnimationEnd: (() -> Unit)?) {
        if (animate) {
            // With a single value, the animator starts from the current translationX, so a move
            // interrupted mid-way carries on from where it is.
            val animator = ObjectAnimator.ofFloat(
                this@TallanoServiceTypePriceView,
                View.TRANSLATION_X,
                translateX
            )
            animator.duration = SELECTION_ANIMATION_DURATION
            animator.interpolator = LinearInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Android also calls this after cancel(), so the callback runs for cancelled
                // animations too.
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        } else {
            // On the non-animated path, onAnimationEnd is never invoked.
            this.translationX = translateX
        }
    }

    // region Initialization
    /**
     * do some pre operation for each custom view creation
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, cab.tallano.passenger.R.styleable.TallanoServiceTypePriceView, 0, 0)

        // -1 marks "attribute not set" and is mapped to null below, so a price of -1 cannot be
        // given from XML.
        primaryPrice = typedArray?.getInt(cab.tallano.passenger.R.styleable.TallanoServiceTypePriceView_price, -1)
        secondaryPrice = typedArray?.getInt(cab.tallano.passenger.R.styleable.TallanoServiceTypePriceView_secondary_price, -1)

        if (primaryPrice == -1) {
            primaryPrice = null
        }

        if (secondaryPrice == -1) {
            secondaryPrice = null
        }

        isFree = typedArray?.getBoolean(cab.tallano.passenger.R.styleable.TallanoServiceTypePriceView_is_free, false)!!

        // The TypedArray is recycled before inflation and must not be read after this.
        typedArray.recycle()

        // Inflating must come before the setters below, which write to primary_price and
        // secondary_price.
        context.inflate(R.layout.tallano_service_type_price_view, this, true)

        // is_free wins over any price attribute. The secondary price is applied either way.
        if (!isFree) {
            primaryPrice?.let {
                setFinalPrice(it)
            }
        } else {
            setFreePrice()
        }

        secondaryPrice?.let {
            setSecondaryPrice(it)
        }
    }
    // endregion
    // endregion

    companion object {
        /**
         * selection item animation drawing time
         */
        const val SELECTION_ANIMATION_DURATION = 200L

        /**
         * translate view x-translation on select and un select item animation
         */
        const val ANIM_TRANSLATION_X = -16F
    }
}
