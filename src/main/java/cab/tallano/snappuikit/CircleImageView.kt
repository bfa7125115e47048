package cab.tallano.snappuikit

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import app.ixbefen.ThemeAttrs

/**
 * A [ShapeableImageView] that uses the circleImageStyle theme attribute when inflated from XML
 * without an explicit style attribute.
 */
class CircleImageView : ShapeableImageView {
    public constructor(context: Context) : super(context)
    /**
     * Inflation from XML falls back to the circleImageStyle theme attribute; the context-only
     * constructor applies no default style.
     */
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, ThemeAttrs.circleImageStyle)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
