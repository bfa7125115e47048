package cab.tallano.snappuikit.swipeRefreshLayout

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The design system's pull-to-refresh container, on AndroidX's SwipeRefreshLayout. */
open class SnappSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs)
