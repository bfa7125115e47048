package cab.tallano.snappuikit.snackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The content of a TallanoSnackbar: the row that holds its icon, text and actions.
 */
open class TallanoSnackbarContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
