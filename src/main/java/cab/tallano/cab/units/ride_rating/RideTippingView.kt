package cab.tallano.cab.units.ride_rating

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The ride's tip cell as the ride history details and rating bindings hold it: their screens show,
 * hide, enable and tap it, and call nothing of its own.
 */
class RideTippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
