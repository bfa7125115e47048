package cab.tallano.cab.units.ride_rating

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cab.tallano.cab.R
import com.google.android.material.textview.MaterialTextView

/**
 * The ride's tip cell as the ride history details and rating bindings hold it: their screens show,
 * hide, enable and tap it, and call nothing of its own. It says what its tap gives.
 */
class RideTippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        addView(MaterialTextView(context).apply {
            setText(R.string.tip_the_driver)
            setPadding(padding, padding, padding, padding)
        })
    }
}
