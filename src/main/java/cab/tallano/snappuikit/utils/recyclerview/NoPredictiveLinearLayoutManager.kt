/*
 * Linear layout manager that reports no support for predictive item animations, so RecyclerView
 * skips the predictive pre-layout pass and runs only simple item animations.
 */
package cab.tallano.snappuikit.utils.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoPredictiveLinearLayoutManager
@JvmOverloads
constructor(
    context: Context?,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun supportsPredictiveItemAnimations() = false
}
