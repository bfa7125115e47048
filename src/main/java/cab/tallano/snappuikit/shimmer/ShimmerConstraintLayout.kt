package cab.tallano.snappuikit.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A loading placeholder laid out as a ConstraintLayout: its shimmer blocks (ShimmerView and any
 * other ShimmerFrameLayout inside it, nested ones included) shimmer together.
 */
open class ShimmerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun startAnimation() = forEachShimmer(this) { it.startShimmer() }

    fun stopAnimation() = forEachShimmer(this) { it.stopShimmer() }

    private fun forEachShimmer(view: View, action: (ShimmerFrameLayout) -> Unit) {
        if (view is ShimmerFrameLayout) action(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) forEachShimmer(view.getChildAt(i), action)
    }
}
