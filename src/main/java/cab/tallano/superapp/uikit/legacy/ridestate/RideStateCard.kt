/*
 * Shows a ride card whose content comes from a delegate picked by an integer state code. setState
 * clears the card and builds the matching delegate with this card as its parent. Every other
 * public method only forwards its arguments to that delegate, so setState must be called before
 * them. Calling setState again replaces the delegate, so titles, listeners and other content
 * applied earlier have to be applied again.
 */
package cab.tallano.superapp.uikit.legacy.ridestate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import cab.tallano.snappuikit.TallanoPlateNumberView
import cab.tallano.snappuikit.superapp.ride_state.view_holder.RideStateCanceledViewHolder as CanceledState
import cab.tallano.snappuikit.superapp.ride_state.view_holder.RideStateDriverInfoViewHolder as DriverInfoState
import cab.tallano.snappuikit.superapp.ride_state.view_holder.RideStateDriverNotFoundViewHolder as DriverNotFoundState
import cab.tallano.snappuikit.superapp.ride_state.view_holder.RideStatePaymentViewHolder
import cab.tallano.snappuikit.superapp.ride_state.view_holder.RideStateRequestedViewHolder as RequestedState
import cab.tallano.snappuikit.superapp.ride_state.view_holder.BaseRideStateViewHolder as RideStateDelegate

/**
 * This component displays a ride card whose content depends on the current ride state.
 * Each specific ride card is defined in a different Ride state delegate class.
 */
class RideStateCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These are the only codes setState maps to a delegate; any other integer leaves the card with
     * no delegate.
     */
    companion object {

        const val STATE_REQUESTED = 0

        const val STATE_DRIVER_NOT_FOUND = 1

        const val STATE_CANCELED = 2

        const val STATE_DRIVER_INFO = 3

        const val STATE_PAYMENT = 4
    }

    /**
     * Stays null until setState receives a known code. While it is null, every forwarding call
     * does nothing and getIconImageView returns null.
     */
    private var stateDelegate: RideStateDelegate? = null

    init {
        // Sets the card to match its parent's width and wrap its content's height.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setOnCardClickListener(onClickListener: OnClickListener) {
        stateDelegate?.setOnCardClickListener(onClickListener)
    }

    fun applyTitle(title: String) {
        stateDelegate?.applyTitle(title)
    }

    fun applyDescription(text: String) {
        stateDelegate?.applyDescription(text)
    }

    fun applyDescription(text: String, colorAttr: Int? = null, backgroundColor: Int? = null) {
        stateDelegate?.applyDescription(text, backgroundColor, colorAttr)
    }

    fun applyCta(text: String, hasSuffixIcon: Boolean = true, onClickListener: OnClickListener) {
        stateDelegate?.applyCta(text, hasSuffixIcon, onClickListener)
    }

    fun applyPlateNumber(
        partA: String?,
        partB: String?,
        partC: String?,
        provinceId: String?,
        isMotorcycle: Boolean,
        type: Int,
        style: TallanoPlateNumberView.PlateViewAttribute?
    ) {
        stateDelegate?.applyPlateNumber(
            partA,
            partB,
            partC,
            provinceId,
            isMotorcycle,
            type,
            style
        )
    }

    /**
     * The old children are removed before the new delegate is built, so views from the previous
     * state do not remain. For example, setState(3) builds a DriverInfoState. setState(7) leaves
     * the card empty with a null delegate, so later apply calls are ignored.
     */
    fun setState(state: Int) {
        removeAllViews()
        stateDelegate = when (state) {
            STATE_REQUESTED -> RequestedState(this)
            STATE_DRIVER_NOT_FOUND -> DriverNotFoundState(this)
            STATE_CANCELED -> CanceledState(this)
            STATE_DRIVER_INFO -> DriverInfoState(this)
            STATE_PAYMENT -> RideStatePaymentViewHolder(this)
            else -> null
        }
    }

    fun getIconImageView(): AppCompatImageView? {
        return stateDelegate?.getIconImageView()
    }

    fun applyCallButton(icon: Int, backgroundDrawable: Int, onClickListener: OnClickListener) {
        stateDelegate?.applyCallButton(icon, backgroundDrawable, onClickListener)
    }
}
