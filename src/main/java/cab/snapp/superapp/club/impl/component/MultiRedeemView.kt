package cab.snapp.superapp.club.impl.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.extensions.getString
import resources.DrawableRes
import resources.KitStrings
import cab.tallano.passenger.R.styleable as StyleableRes
import databinding.MultiRedeemBinding

/**
 * A number picker view to choose how many of an item should be redeemed. Shows a text view in the middle
 * displaying the number selected by the user as well as two buttons on the sides to
 * increase or decrease the value. Additionally, a unit title can be attached to the value to show what
 * the number represents. The min value of this view is fixed to 1 and cannot be
 * changed. If max value is not set, it is 5.
 */
public class MultiRedeemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayoutCompat(context, attrs, defStyle) {

    private val minValue: Int = 1
    // setMaxValue lowers currentValue to a new max. If the new max is below minValue, currentValue
    // follows it below 1, because nothing raises it back.
    private var maxValue: Int = 5
    var currentValue: Int = minValue
        private set
    private val binding = MultiRedeemBinding.inflate(LayoutInflater.from(context), this)
    private var unitTitle = ""

    /**
     * Text used as a hint for the user. By default, it shows the string
     * resource "club_not_enough_points".
     */
    private var hintText: String? = getString(KitStrings.club_not_enough_points)

    /**
     * A callback used to show a hint to the user. It receives a view and the text to be shown.
     */
    private var hintCallback: (view: View, text: String) -> Unit = { _, _ -> }

    /**
     * A callback invoked whenever the views are refreshed. The int value passed to the
     * callback is the current value of the number picked by the user.
     */
    private var valueChangeCallback: (value: Int) -> Unit = {}

    init {
        orientation = HORIZONTAL
        setBackgroundResource(DrawableRes.bg_round_rectangle_surface_medium)
        // attrs is null when the view is built in code, and the styled-attribute read is then
        // skipped.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.MultiRedeemView, 0, 0)
            val cornerRadius = typedArray.getDimensionPixelSize(StyleableRes.MultiRedeemView_cornerRadius, 10)
            typedArray.recycle()
        }
        currentValue = minValue
        // This first refresh calls the empty default callback. A callback set later is not called
        // until the next refresh.
        refreshViews()

        binding.increase.setOnClickListener {
            // The hint fires only when already at the maximum, before the step. The clamp then
            // keeps the value at maxValue.
            if (currentValue == maxValue) {
                hintCallback(binding.increase, hintText.orEmpty())
            }
            currentValue = (currentValue + 1).coerceAtMost(maxValue)
            refreshViews()
        }
        // Decrease is clamped at minValue and shows no hint.
        binding.decrease.setOnClickListener {
            currentValue = (currentValue - 1).coerceAtLeast(minValue)
            refreshViews()
        }
    }

    private fun refreshViews() {
        // Limits are shown with isActivated, not isEnabled, so the buttons stay clickable at the
        // bounds. Only setEnabled changes enabled state.
        binding.decrease.isActivated = currentValue > minValue
        binding.increase.isActivated = currentValue < maxValue
        // With no unit title the text keeps a trailing space, for example "3 ".
        binding.valueTv.text = "$currentValue $unitTitle"
        // Fires on every refresh, including unit-title changes that leave the number the same.
        valueChangeCallback(currentValue)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.increase.isEnabled = enabled
        binding.decrease.isEnabled = enabled
        binding.valueTv.isEnabled = enabled
    }

    public fun setHintCallback(callback: (View, String) -> Unit) {
        hintCallback = callback
    }

    /**
     * Updates [maxValue] and changes the [hintText] if a new one is given. Additionally,
     * choosing a lower max value changes the number currently picked by user to the new max value (if
     * it's lower than the value chosen by the user).
     * @param maxValue Maximum number of items the user can redeem.
     * @param hintText An optional hint text. If null, [hintText] will not change.
     */
    public fun setMaxValue(maxValue: Int, hintText: String?) {
        this.maxValue = maxValue
        // Example: a current value of 4 with a new max of 2 becomes 2. Raising the max leaves the
        // current value as it is.
        currentValue = currentValue.coerceAtMost(maxValue)
        this.hintText = hintText ?: this.hintText
        refreshViews()
    }

    public fun setOnValueChange(onValueChange: (Int) -> Unit) {
        valueChangeCallback = onValueChange
    }

    /**
     * A simple text to be attached to the number of coupons user wants to redeem. For example, if we have 5
     * coupons we can show "5 coupons" or anything else, as long as we call the function with the title we want.
     * If this function is not called, no title is attached to the number of coupons. The [unitTitle] has an empty
     * string as its initial value, so it's okay not to call this function if the component is not meant to
     * have a title.
     * @param title Simple text to be attached to the numeric value.
     */
    public fun setUnitTitle(title: String = "") {
        unitTitle = title
        refreshViews()
    }
}
