package app.footer.driverassigned

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView

/**
 * Image target that sets the loaded drawable as the main icon of the
 * insufficient-payment button cell; `onLoadCleared` is a no-op.
 */
class DriverIconTarget(@JvmField val footerView: DriverAssignedFooterView) :
    CustomTarget<Drawable>() {

    override fun onLoadCleared(drawable: Drawable?) {
    }

    /**
     * The drawable is dropped without error when the footer has no binding or the button cell is
     * missing.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val binding = footerView.binding
        if (binding != null) {
            val driverAssignedPaymentInsufficientBtnCell = binding.driverAssignedPaymentInsufficientBtnCell
            if (driverAssignedPaymentInsufficientBtnCell != null) {
                driverAssignedPaymentInsufficientBtnCell
                    .setMainIconDrawable(resource)
            }
        }
    }
}
