package cab.tallano.snappuikit.superapp.ride_state.view_holder

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import cab.tallano.snappuikit.TallanoPlateNumberView
import cab.tallano.snappuikit.utils.getColorFromAttribute
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Base class for ride-state item view holders.
 *
 * It exposes commonly used view references and helper methods so that
 * different UI hierarchies can be driven through a common API.
 */
@Suppress("TooManyFunctions")
abstract class BaseRideStateViewHolder {

    /**
     * Root view of the inflated item layout.
     */
    @JvmField
    var rootView: View? = null

    /**
     * Title text view.
     */
    @JvmField
    var title: MaterialTextView? = null

    /**
     * Optional description text view.
     */
    @JvmField
    var description: MaterialTextView? = null

    /**
     * Optional call button (for example, driver call).
     */
    @JvmField
    var btnCall: AppCompatImageView? = null

    /**
     * Optional main call-to-action button.
     */
    @JvmField
    var btnCta: MaterialButton? = null

    /**
     * Container for TallanoPlateNumberView (used in driver info).
     */
    @JvmField
    var plateFrame: FrameLayout? = null

    /**
     * State icon image view.
     */
    @JvmField
    var icon: AppCompatImageView? = null

    /**
     * Applies a plate number view with the given data.
     *
     * - When [isMotorcycle] is `true`, a motorcycle-style plate is rendered
     *   using [numberPartA] as the bike side number and [mainNumber] as the bike main number.
     * - Otherwise, a normal plate is rendered using [numberPartA], [mainNumber],
     *   [mainCharacter] and [iranId].
     *
     * @param numberPartA         Bike side number (motorcycle) or first main number part (non-motorcycle).
     * @param mainCharacter       Main character of the plate (for non-motorcycle).
     * @param mainNumber          Bike main number (motorcycle) or second main number part (non-motorcycle).
     * @param iranId              Iran ID number (for non-motorcycle).
     * @param isMotorcycle        Whether to use motorcycle layout.
     * @param zoneType            Zone type of the plate (for non-motorcycle).
     * @param plateViewAttribute  Optional plate view attribute (for non-motorcycle).
     */
    @Suppress("LongParameterList")
     fun applyPlateNumber(
        numberPartA: String?,
        mainCharacter: String?,
        mainNumber: String?,
        iranId: String?,
        isMotorcycle: Boolean,
        zoneType: Int,
        plateViewAttribute: TallanoPlateNumberView.PlateViewAttribute?,
    ) {
        // Holders that never set plateFrame get no plate; the call returns before any builder is
        // created.
        val frame = plateFrame ?: return
        val plateData = TallanoPlateNumberView.PlateData().viewFrame(frame)
        // In the motorcycle branch mainCharacter, iranId, zoneType and plateViewAttribute are all
        // ignored.
        if (isMotorcycle) {
            // Motorcycle plate
            plateData
                .bikeSideNumber(numberPartA)
                .bikeMainNumber(mainNumber)
                .isMotorcycle(true)
        } else {
            // Normal car plate
            plateData
                .zoneType(zoneType)
                .mainNumberPartA(numberPartA)
                .mainNumberPartB(mainNumber)
                .iranId(iranId)
                .mainCharacter(mainCharacter)
                .plateViewAttribute(plateViewAttribute)
        }
        // Both branches fall through to this single build call on the frame-bound data.
        plateData.build()
    }

    /**
     * Sets the title text.
     */
     fun applyTitle(text: String) {
        // Does nothing when no title view is bound.
        this.title?.text = text
    }

    /**
     * Returns the icon image view, if available.
     */
    fun getIconImageView(): AppCompatImageView? = icon

    /**
     * Sets the click listener on the root card.
     */
    fun setOnCardClickListener(onClickListener: View.OnClickListener) {
        // Does nothing until rootView is assigned; each subclass assigns it in its init block.
        rootView?.setOnClickListener(onClickListener)
    }

    /**
     * Sets the description text view text.
     */
     fun applyDescription(text: String): Unit? = description?.setText(text)

    /**
     * Sets the description text, optional text color from a theme attribute, and optional background drawable.
     *
     * @param text              The description text.
     * @param backgroundResId   Optional drawable resource to set as the background (nullable).
     * @param textColorAttr     Optional theme attribute (AttrRes) for text color (nullable).
     */
    fun applyDescription(
        text: String,
        @DrawableRes backgroundResId: Int?,
        @AttrRes textColorAttr: Int?,
    ): Unit? = description?.let { textView ->
        textView.text = text
        // A null attribute keeps the current text color instead of resetting it, so a color from
        // an earlier call stays in place.
        textColorAttr?.let { colorRes ->
            val ctx = textView.context
            textView.setTextColor(ctx.getColorFromAttribute(colorRes))
        }
        // Likewise, a null drawable leaves any earlier background unchanged.
        backgroundResId?.let { drawableRes ->
            textView.setBackgroundResource(drawableRes)
        }
        // Returning Unit makes the result non-null whenever a description view exists; null means
        // nothing was applied.
        Unit
    }

    /**
     * Sets click listener, icon, and background for the call button.
     *
     * @param iconResId       Drawable resource ID for the call button's icon.
     * @param backgroundResId Drawable resource ID for the call button's background.
     * @param clickListener   Click listener for the call button; must not be null.
     */
    fun applyCallButton(
        @DrawableRes iconResId: Int,
        @DrawableRes backgroundResId: Int,
        clickListener: View.OnClickListener,
    ): Unit? = btnCall?.run {
        // All three steps are skipped together when no call button is bound, and the result is
        // then null.
        setImageResource(iconResId)
        setBackgroundResource(backgroundResId)
        setOnClickListener(clickListener)
    }

    /**
     * Sets the text, enabled state, and click listener for the CTA button.
     *
     * @param text          The text to display on the button.
     * @param isEnabled     Whether the button should be enabled.
     * @param clickListener Click listener for the button.
     */
    fun applyCta(text: String, isEnabled: Boolean, clickListener: View.OnClickListener): Unit? = btnCta?.run {
        // The listener is attached even when disabled; Android delivers no clicks to a disabled
        // view, so it fires only once the button is enabled again.
        setText(text)
        setEnabled(isEnabled)
        setOnClickListener(clickListener)
    }
}
